/*
 * Connects the OTP screen: both buttons get click listeners holding this fragment, four view model
 * streams get observers tied to the view lifecycle, and a countdown keeps resend locked.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentOtpBinding
import app.viewmodel.OtpViewModel
import app.viewmodel.OtpViewModelFactory

/**
 * OTP entry after registration (arguments "phone_id" and "user_id"): the code is verified, and a
 * new one can be asked for once the 60 second countdown has run out.
 */
class OtpVerifyFragment : BaseBindingFragment<FragmentOtpBinding>() {

    /**
     * Created on first use and kept by the ViewModelProvider for this fragment.
     */
    val viewModel: OtpViewModel by lazy {
        ViewModelProvider(this, OtpViewModelFactory()).get(OtpViewModel::class.java)
    }

    @JvmField
    var countDownTimer: CountDownTimer? = null

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) =
        FragmentOtpBinding.inflate(inflater, group, false)

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        binding.btnOtp.setOnClickListener(OtpSubmitClickListener(this))
        binding.btnResend.setOnClickListener(ResendOtpClickListener(this))
        with(viewModel) {
            otpValidation.observe(viewLifecycleOwner, OtpVerifiedObserver(this@OtpVerifyFragment))
            resendResult.observe(viewLifecycleOwner, OtpResendObserver(this@OtpVerifyFragment))
            inProgress.observe(viewLifecycleOwner, OtpProgressObserver(this@OtpVerifyFragment))
            errorMessage.observe(viewLifecycleOwner, OtpErrorObserver(this@OtpVerifyFragment))
        }
        // Started anew in each setupViews, so a recreated view locks resend again. Whole seconds
        // are shown by truncating division: 42300 ms left reads as 42s.
        countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnResend.isEnabled = false
                binding.lblResend.text = "Resend code in ${millisUntilFinished / 1000}s"
            }

            // Only the end of the countdown enables resend and clears the label.
            override fun onFinish() {
                binding.btnResend.isEnabled = true
                binding.lblResend.text = null
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelling stops later ticks from writing to the binding of a destroyed view.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Each result string is shown as a long toast.
     */
    override fun onResult(result: String) {
        Toast.makeText(requireContext(), result, Toast.LENGTH_LONG).show()
    }

    companion object {
        const val defaultMode = 0
    }
}
