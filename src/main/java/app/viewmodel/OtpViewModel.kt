package app.viewmodel

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.single.SingleLiveEvent
import app.request.OtpResendRequest
import app.request.OtpValidateRequest
import app.repository.ApiService
import app.util.mergeLiveData

class OtpViewModel(private val repository: ApiService):BaseViewModel(){
    @JvmField val otpRequests= SingleLiveEvent<OtpValidateRequest>()
    @JvmField val resendRequests = SingleLiveEvent<OtpResendRequest>()
    /**
     * switchMap drops the previous validation call when a new request arrives, so only the latest
     * result is emitted.
     */
    val otpValidation=otpRequests.switchMap { repository.otpValidate(it,errorMessage::postValue) }
    /**
     * Resend failures also reach errorMessage, which resets inProgress.
     */
    val resendResult=resendRequests.switchMap { repository.otpResend(errorMessage::postValue,it) }

    // true while an OTP validation is pending, false once a result or an error arrives
    val inProgress=mergeLiveData(
            errorMessage.map { false },
            otpValidation.map { false },
            otpRequests.map { true }
    )

}
