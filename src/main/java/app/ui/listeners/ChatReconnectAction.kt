package app.ui.listeners

/**
 * The host's chat count socket has nothing to reload when it reconnects: new counts arrive on
 * the socket itself.
 */
object ChatReconnectAction : () -> Unit {

    override fun invoke() {
    }
}
