/*
 * Shows a web page inside the app under a toolbar whose up arrow goes to WebViewBackClickListener.
 * onCreate reads the title and URL from the launching intent and turns on JavaScript. It then
 * hands this activity to both the page client and the chrome client. onActivityResult acts only on
 * request code 1 and passes every other result through untouched.
 */
package com.bit.tharapa.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast
import app.databinding.ActivityRegisterBinding
import app.ui.listeners.BaseActivity
import app.ui.listeners.WebViewBackClickListener
import app.ui.listeners.WebViewChromeClient
import app.ui.listeners.WebViewClientImpl

/**
 * In-app browser: loads the "web_url" extra under the "web_view_title" extra. Files the page asks
 * for are picked under request code 1 and handed back through filePathCallback.
 */
class WebViewActivity : BaseActivity<ActivityRegisterBinding>() {

    /**
     * Null while no pick is waiting, so a result that arrives then is dropped by the safe call
     * below.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    public override fun createBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    public override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("web_view_title")
        binding.toolbar.setNavigationOnClickListener(WebViewBackClickListener(this))

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClientImpl(this)
        binding.webView.webChromeClient = WebViewChromeClient(this)
        // Without a web_url extra the fallback passes an empty string, so loadUrl never receives
        // null.
        binding.webView.loadUrl(intent.getStringExtra("web_url") ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // parseResult turns the result code and intent into the URI array, or null on a
            // cancelled pick. The callback is cleared afterwards so one pick answers it only once.
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
        }
    }
}
