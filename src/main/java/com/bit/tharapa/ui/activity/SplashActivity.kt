/*
 * Posts SplashLoginRunnable on the root view with a 600 ms delay when the activity is created.
 * onDestroy removes the pending runnable so it can't run after the activity is gone.
 */
package com.bit.tharapa.ui.activity

import android.os.Bundle
import app.databinding.ActivitySplashBinding
import app.ui.listeners.BaseActivity
import app.ui.listeners.SplashLoginRunnable

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var loginRunnable: Runnable? = null

    public override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    public override fun showError(errorMessage: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val runnable = SplashLoginRunnable(this)
        loginRunnable = runnable
        binding.root.postDelayed(runnable, 600)
    }

    override fun onDestroy() {
        // Removing the callback before super.onDestroy cancels the delayed run if the user leaves
        // within the 600 ms.
        loginRunnable?.let { binding.root.removeCallbacks(it) }
        loginRunnable = null
        super.onDestroy()
    }


}
