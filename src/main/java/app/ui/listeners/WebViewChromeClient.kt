/*
 * Chrome client for the web view screen. It logs page console output, drives the activity's
 * progress bar and answers file inputs with a system image picker. For the picker, the pending
 * filePathCallback is kept on the activity and the chooser is launched with request code 1, so the
 * activity can complete the callback later.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.ActivityRegisterBinding
import com.bit.tharapa.ui.activity.WebViewActivity
import timber.log.Timber

class WebViewChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    @SuppressLint("LogNotTimber")
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Timber.d(consoleMessage.message() + " -- From line "
                + consoleMessage.lineNumber() + " of "
                + consoleMessage.sourceId())
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        with((activity.binding as ActivityRegisterBinding).progressBar2) {
            progress = newProgress
            // Progress below 100 only moves the bar; reaching 100 hides it.
            if (newProgress == 100) {
                visibility = View.GONE
            }
        }
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams): Boolean {
        // Any earlier callback still pending is answered with null first, because WebView expects
        // each file chooser callback to be resolved.
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        val chooserIntent = Intent.createChooser(intent, "Image Chooser")
        activity.startActivityForResult(chooserIntent, 1)
        // Returning true tells WebView that the callback will be invoked later.
        return true
    }
}
