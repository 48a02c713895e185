/*
 * Shows the terms and conditions as HTML in a scroll view under a toolbar with an up arrow. The
 * agree container appears only when the launching intent carries the agree-terms action. Back,
 * agree and scroll events go to listener objects that are given this activity.
 */
package com.bit.tharapa.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import app.databinding.AboutUsBinding
import app.ui.listeners.AboutUsAgreeClickListener
import app.ui.listeners.AboutUsBackClickListener
import app.ui.listeners.AboutUsScrollListener
import app.ui.listeners.BaseActivity
import com.bit.tharapa.R

class AboutUsActivity: BaseActivity<AboutUsBinding>() {

    override fun createBinding() = AboutUsBinding.inflate(layoutInflater)

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun finish() {
        super.finish()
        // Placed after super.finish so that every way of closing the screen, including the toolbar
        // listener, plays the pop animations.
        overridePendingTransition(R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(AboutUsBackClickListener(this))
        // The agree section is only shown when the screen is opened to accept the terms
        binding.containerAgree.visibility =
            if ("com.bit.tharapa.agree_terms_conditions" == intent.action) View.VISIBLE else View.GONE
        binding.btnAgree.setOnClickListener(AboutUsAgreeClickListener(this))
        val config = me.myatminsoe.mdetect.MDetect
        // The terms resource goes through MDetect.getText, and that result is what gets parsed and
        // shown.
        val tncs = config.getText(getString(R.string.msg_terms_conditions))
        // From API 24 the flags overload is used with legacy mode, and older devices fall back to
        // the deprecated one-argument call.
        binding.tvAbout.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(tncs, Html.FROM_HTML_MODE_LEGACY)
        }
        else {
            @Suppress("DEPRECATION")
            Html.fromHtml(tncs)
        }
        binding.scrollView.setOnScrollChangeListener(AboutUsScrollListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
