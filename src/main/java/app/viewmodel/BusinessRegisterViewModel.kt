package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.single.SingleLiveEvent
import app.media.util.TextUtils2
import app.media.util.debounce
import app.model.response.BusinessRegisterResponse
import app.model.response.ShopTemplate
import app.repository.ApiService
import app.request.BusinessRegisterRequest
import app.util.mergeLiveData

/**
 * BusinessRegisterViewModel - Holds the business registration form state
 * Business name, type and delivery are shared with BusinessProfileViewModel
 */
class BusinessRegisterViewModel(private val repository: ApiService) : BaseViewModel() {

    // region Input Signals
    @JvmField val businessName = MutableLiveData<String>()
    // -1 until a business type is chosen
    @JvmField val typeId = MutableLiveData(-1)
    // 1 with delivery, 0 without
    @JvmField val delivery = MutableLiveData(0)
    val phone = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()
    val repeatPasswordInput = MutableLiveData<String>()

    private val registerRequest = SingleLiveEvent<BusinessRegisterRequest>()

    // Business types, loaded once
    val categories: LiveData<List<ShopTemplate>> = repository.getBusinessTypes(errorMessage::postValue)

    // Phone Validation: an empty string means the phone number is valid
    val phoneError = phone.debounce(1000)
        .map { if (!TextUtils2.isValidPhone(it)) "Invalid Phone Number!" else "" }

    // An empty string means both passwords match
    val confirmPasswordError = mergeLiveData(passwordInput, repeatPasswordInput)
        .map { if (passwordInput.value == repeatPasswordInput.value) "" else "Passwords do not match!" }

    val canRegister = mergeLiveData(businessName, typeId, phone, passwordInput, repeatPasswordInput).map {
        !TextUtils.isEmpty(businessName.value) && typeId.value != -1 && TextUtils2.isValidPhone(phone.value) &&
            !TextUtils.isEmpty(passwordInput.value) && passwordInput.value == repeatPasswordInput.value
    }

    val registerResult: LiveData<BusinessRegisterResponse> =
        registerRequest.switchMap { repository.registerPhone(it, errorMessage::postValue) }

    // true while a registration is pending, false once a result or an error arrives
    val isLoading = mergeLiveData(
        registerRequest.map { true },
        registerResult.map { false },
        errorMessage.map { false }
    )

    fun register() {
        registerRequest.value = BusinessRegisterRequest(
            businessName.value ?: "",
            typeId.value ?: -1,
            delivery.value ?: 0,
            passwordInput.value ?: "",
            repeatPasswordInput.value ?: "",
            TextUtils2.normalizePhone(phone.value)
        )
    }
}
