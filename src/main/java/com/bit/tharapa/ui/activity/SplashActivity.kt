package com.bit.tharapa.ui.activity

import android.os.Bundle
import app.databinding.ActivitySplashBinding
import app.ui.listeners.BaseActivity
import app.ui.listeners.SplashLoginRunnable

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    public override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    public override fun showError(errorMessage: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login step runs 600 ms later on the main thread, posted through the root view.
        binding.root.postDelayed(SplashLoginRunnable(this), 600)
    }


}
