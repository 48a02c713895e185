/*
 * Reacts to a Facebook post result by hiding the activity's post progress. It then shows a long
 * toast with a Facebook background, white text and a leading Facebook icon.
 */
package app.ui.listeners

import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bit.tharapa.R
import app.model.response.PostFacebookResponse
import com.bit.tharapa.ui.activity.EcommerceActivity

class FacebookShareObserver(private val activity: EcommerceActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The response is only cast, never read, so any emission, including null, is shown as
        // success.
        val postResult = t as PostFacebookResponse?

        with(activity) {
            hidePostProgress()

            Toast.makeText(this, "Successfully posted on Facebook.", Toast.LENGTH_LONG).apply {
                // Toast.view can be null for text toasts on newer Android versions. The safe calls
                // then skip the styling and still show the toast.
                view?.setBackgroundResource(R.drawable.bg_facebook_button)
                view?.findViewById<TextView>(android.R.id.message)?.apply {
                    setTextColor(Color.WHITE)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icons8_facebook, 0, 0, 0)
                }

                show()
            }
        }
    }
}
