/*
 * Tracks chat socket connection events to show or hide a progress bar, show colored toasts and run
 * a callback once the socket comes back. The private reconnecting flag ties the events together:
 * onConnected and onDisconnected set it, and onReconnecting only runs onReconnected and hides the
 * bar while it is set, then clears it. onError shows the bar but leaves the flag alone.
 */
package app.chat.socket.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.bit.tharapa.R
import com.bit.tharapa.network.socket.ChatSocketObserver

class ChatReconnectObserver(private val progressBar: ProgressBar,
                            private val onReconnected: () -> Any?)
        : ChatSocketObserver.ConnectionListener {

    /**
     * Set by onConnected and onDisconnected and cleared by onReconnecting. A second onReconnecting
     * with no event in between shows the toast again but does not repeat the callback.
     */
    private var reconnecting = false
    /**
     * When false, no toasts are shown, but the progress bar and the callback still run.
     */
    var toastEnabled = true

    override fun onConnected() {
        reconnecting = true
    }

    override fun onDisconnected() {
        reconnecting = true
        progressBar.visibility = View.VISIBLE
        if (toastEnabled) showToast("Disconnected")
    }

    override fun onReconnecting() {
        if (toastEnabled) showToast("Connected")
        if (reconnecting) {
            onReconnected()
            reconnecting = false
            progressBar.visibility = View.GONE
        }
    }

    override fun onError() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * "Disconnected" gets a long toast in the error color, and any other message gets a short
     * toast in the accent color. If the toast view is not a ViewGroup whose first child is a
     * TextView, the text color is left unchanged.
     */
    private fun showToast(message: CharSequence) {
        val isDisconnected = message == "Disconnected"
        Toast.makeText(progressBar.context, "Chats $message",
                if (isDisconnected) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).apply {
            ((view as? ViewGroup)?.get(0) as? TextView)?.setTextColor(
                    ContextCompat.getColor(progressBar.context,
                            if (isDisconnected) R.color.color_error else R.color.colorAccent))
        }.show()
    }
}
