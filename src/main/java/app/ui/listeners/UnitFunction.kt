package app.ui.listeners

/**
 * A shared no-op for callers that require a function but need no action.
 */
object UnitFunction : Function0<Unit> {
    override fun invoke() {
        // Just an empty block
    }
}
