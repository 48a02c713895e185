/*
 * Runs phone registration. On first creation it shows RegisterFragment in R.id.container and logs
 * an analytics event. When the fragment reports success through onRegistered, it swaps in
 * OtpVerifyFragment with the phone id and user id as arguments.
 */
package com.bit.tharapa.ui.activity

import android.os.Bundle
import androidx.fragment.app.commit
import app.analytics.Analytics
import app.databinding.RegisterActivityBinding
import app.ui.callbacks.OtpVerifyFragment
import app.ui.callbacks.RegisterFragment
import app.ui.listeners.BaseActivity
import com.bit.tharapa.R

class RegisterActivity : BaseActivity<RegisterActivityBinding>(), RegisterFragment.Listener {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    public override fun createBinding(): RegisterActivityBinding {
        return RegisterActivityBinding.inflate(layoutInflater)
    }

    public override fun showError(errorMessage: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check is skipped on recreation because the fragment manager restores the fragment
        // already shown, so no second copy is added.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setAllowOptimization(true)
                replace(R.id.container, RegisterFragment())
            }
        }
        // Runs on every onCreate, including recreation, so the event can be logged more than once
        // per visit.
        Analytics.logEvent(applicationContext, "phone_register_open" )
    }

    override fun onRegistered(userId: Long, phoneID: String) {
        // allowStateLoss lets the swap go ahead even after the state was saved, but such a
        // transaction may be lost if the activity is restored.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.container, OtpVerifyFragment().apply {
                arguments = Bundle().apply {
                    putString("phone_id", phoneID)
                    putLong("user_id", userId)
                }
            })
            setAllowOptimization(true)
        }
    }
}
