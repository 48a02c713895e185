/*
 * Web view client that logs page starts, loaded resources and errors. It sends Messenger and
 * Facebook links to FacebookLinks.openFacebookLink instead of loading them in the web view.
 */
package app.ui.listeners

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.media.util.FacebookLinks
import com.bit.tharapa.ui.activity.WebViewActivity
import timber.log.Timber

class WebViewClientImpl(private val activity: WebViewActivity) : WebViewClientCompat() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        Timber.e(error.toString())
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        Timber.d(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.d(url)
    }

    /**
     * This older error callback also shows the description as a long toast, while the compat
     * overload above only logs.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String?) {
        Timber.e("%s %s", description, failingUrl)
        Toast.makeText(activity, description, Toast.LENGTH_LONG).show()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (url.startsWith("https://m.me") || url.startsWith("https://www.facebook.com/")) {
            FacebookLinks.openFacebookLink(activity, url)

            true
        } else {
            false
        }
    }
}
