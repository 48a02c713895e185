/*
 * Each input pushes its text into BusinessRegisterViewModel through a watcher or listener, and the
 * view model's streams drive field errors, the register button, progress and the outcome through
 * observers holding this fragment. The two password fields share one Debouncer. The registration
 * call itself runs only from onActivityResult.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.databinding.BusinessRegisterBinding
import app.media.util.Debouncer
import app.viewmodel.BusinessRegisterViewModel

/**
 * Phone registration: business name and type, phone, password twice and delivery. Register first
 * asks to agree to the terms (AboutUsActivity, request 1000); agreeing sends the registration,
 * and the registered user's id and phone id go to the host's Listener.
 */
class RegisterFragment : BaseBindingFragment<BusinessRegisterBinding>() {

    /**
     * The factory passes repository to the constructor; the provider keeps one instance for this
     * fragment, so a recreated view reuses its form state.
     */
    val viewModel: BusinessRegisterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { BusinessRegisterViewModel(repository) } })
            .get(BusinessRegisterViewModel::class.java)
    }

    /**
     * Null when the host does not implement Listener or after detach, so callers must check it.
     */
    @JvmField
    var listener: Listener? = null

    /**
     * One 300 ms instance is handed to both password watchers.
     */
    private val passwordDebouncer = Debouncer(300L)

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) =
        BusinessRegisterBinding.inflate(inflater, group, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            businessInfo.edName.addTextChangedListener(NameWatcher(viewModel))
            // A null Editable is stored as an empty string, so this path never sets null.
            edPhone.doAfterTextChanged { viewModel.phone.value = it?.toString().orEmpty() }
            edPwd.addTextChangedListener(PasswordWatcher(passwordDebouncer, viewModel))
            edConfirmPwd.addTextChangedListener(RepeatPasswordWatcher(passwordDebouncer, viewModel))
            cbDelivery.setOnCheckedChangeListener(SettingToggleListener(this@RegisterFragment))
            btnRegister.setOnClickListener(AboutUsClickListener(this@RegisterFragment))
        }
        with(viewModel) {
            // Observers use viewLifecycleOwner, so they end with the view and a new view gets a
            // fresh set rather than duplicates.
            categories.observe(viewLifecycleOwner, BusinessTypesObserver(this@RegisterFragment))
            phoneError.observe(viewLifecycleOwner, CustomerPhoneErrorObserver(this@RegisterFragment))
            confirmPasswordError.observe(viewLifecycleOwner, ConfirmPwdErrorObserver(this@RegisterFragment))
            canRegister.observe(viewLifecycleOwner, RegisterEnabledObserver(this@RegisterFragment))
            isLoading.observe(viewLifecycleOwner, ProgressVisibilityObserver(this@RegisterFragment))
            registerResult.observe(viewLifecycleOwner, PromoUserObserver(this@RegisterFragment))
            errorMessage.observe(viewLifecycleOwner, ViewModelErrorObserver(this@RegisterFragment))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must hold: request 1000 returning RESULT_CANCELED, or another request code,
        // sends nothing.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            viewModel.register()
        }
    }

    /**
     * Each result string is shown as a long toast.
     */
    override fun onResult(result: String) {
        Toast.makeText(requireContext(), result, Toast.LENGTH_LONG).show()
    }

    interface Listener {
        fun onRegistered(userId: Long, phoneID: String)
    }

    companion object {
        const val defaultMode = 0
    }
}
