/*
 * Shows one enrollment's details. Its EnrollViewModel is built from intent extras, and LiveData
 * observers drive loading, errors, the result and the session state. If the intent already carries
 * an Enrollment, it is bound at once and pull-to-refresh is turned off. Otherwise, a swipe
 * re-posts the current primary request into secondaryEnrollRequests.
 */
package com.bit.tharapa.ui.activity

import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.request.Enrollment
import app.databinding.EnrollmentDetailBinding
import app.media.util.formatPhoneNumber
import app.repository.ApiRepositoryImpl
import app.ui.AlertDialogThemeProvider
import app.ui.listeners.BindingActivity
import app.ui.listeners.EnrollBackClickListener
import app.ui.listeners.EnrollDetailObserver
import app.ui.listeners.EnrollLoadingObserver
import app.ui.listeners.EnrollLogoutObserver
import app.viewmodel.EnrollViewModel
import app.viewmodel.EnrollViewModelFactory

class EnrollDetailActivity : BindingActivity<ViewBinding>(), AlertDialogThemeProvider,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The factory runs on first access. Missing string extras become empty strings, and the
     * parcelable extra may be null.
     */
    private val enrollViewModel by viewModels<EnrollViewModel> {
        EnrollViewModelFactory(
            ApiRepositoryImpl
                .getInstance(),
            intent.getStringExtra("enrolls_id") ?: "",
            intent.getStringExtra("fb_page_id") ?: "",
            intent.getStringExtra("page_id") ?: "",
            intent.getParcelableExtra("extra_enroll_detail")
        )
    }

    override fun applyWindowFlags(window: Window) {
        // From API 21 on, the screen enters by sliding from the bottom over 200 ms and leaves
        // toward the top over 150 ms. Content transitions must be requested before any content is
        // added to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            with(window) {
                requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

                enterTransition = Slide(Gravity.BOTTOM).setDuration(200)
                exitTransition = Slide(Gravity.TOP).setDuration(150)
            }
        }
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun createBinding(): ViewBinding {
        return EnrollmentDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds because createBinding always inflates EnrollmentDetailBinding.
        with(binding as EnrollmentDetailBinding) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener(EnrollBackClickListener(this@EnrollDetailActivity))
            swipeRefresh.setOnRefreshListener(this@EnrollDetailActivity)
        }
        // A pre-supplied enrollment fills the views immediately and disables swiping, because
        // there is nothing to refresh.
        intent?.getParcelableExtra<Enrollment?>("extra_enroll_detail")?.let {
            bindEnrollment(it)
            with(binding as EnrollmentDetailBinding) {
                swipeRefresh.apply {
                    isEnabled = false
                    isRefreshing = false
                }
            }
        }
        getViewModel().isBusy.observe(
            this,
            EnrollLoadingObserver(
                this
            )
        )
        // View-model errors are forwarded into errorLiveData instead of being shown directly.
        getViewModel().errorMessage.observe(
            this,
            { errorLiveData.setValue(it) })
        getViewModel().enrollResult.observe(
            this,
            EnrollDetailObserver(
                this
            )
        )
        getViewModel().enrollInput.observe(
            this,
            EnrollLogoutObserver(
                this
            )
        )
    }

    override fun onRefresh() {
        // Copies the current primary request value into secondaryEnrollRequests, so observers of
        // that LiveData receive the same request again.
        with(getViewModel()) {
            secondaryEnrollRequests.setValue(primaryEnrollRequests.value)
        }
    }

    /**
     * Besides filling the text fields, it makes appBar and nsv visible, and the phone number
     * passes through formatPhoneNumber.
     */
    fun bindEnrollment(enrollment: Enrollment) {
        with(binding as EnrollmentDetailBinding) {
            tvUserName.text = enrollment.name
            tvUserPhone.text = enrollment.phone.formatPhoneNumber()
            tvUserEmail.text = enrollment.email
            tvDate.text = enrollment.getEnrollDate()
            tvCourse.text = enrollment.title
            appBar.visibility = View.VISIBLE
            nsv.visibility = View.VISIBLE
        }
    }

    private fun getViewModel(): EnrollViewModel = enrollViewModel

    companion object {
        const val DEFAULT_ID = 0
    }
}
