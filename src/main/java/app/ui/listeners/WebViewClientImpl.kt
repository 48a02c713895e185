package app.ui.listeners

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.media.util.FacebookLinks
import com.bit.tharapa.ui.activity.WebViewActivity
import s.a.a

class WebViewClientImpl(private val activity: WebViewActivity) : WebViewClientCompat() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        a.b(error.toString())
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        a.a(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        a.a(url)
    }

    /**
     * This description-based error callback also shows the description to the user.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String?) {
        a.b(description, failingUrl)
        Toast.makeText(activity, description, Toast.LENGTH_LONG).show()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // m.me and Facebook links open through FacebookLinks instead of the WebView; returning
        // false lets the WebView load every other URL itself.
        return if (url.startsWith("https://m.me") || url.startsWith("https://www.facebook.com/")) {
            FacebookLinks.openFacebookLink(activity, url)

            true
        } else {
            false
        }
    }
}
