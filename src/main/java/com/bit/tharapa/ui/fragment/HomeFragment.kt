/*
 * Shows the home screen for the page chosen in the host activity. The view model supplies its data
 * through LiveData observers that are registered when the view is created, while the fragment
 * itself switches the chatbot and Facebook widgets on and off. Two outside signals refresh those
 * widgets: a local broadcast with action "register" reruns updateChatbotVisibility, and the SDK's
 * access token tracker reruns updateFacebookStatus. Both are registered in onCreate and released
 * in onDestroy, so they cover the fragment's whole life rather than a single view. The host must
 * be both a Refreshable and a PageNavActivity, while LoginButtonListener is optional.
 */
package com.bit.tharapa.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding.HomeFragmentBinding
import app.databinding.MainActivityBinding
import app.repository.ApiRepositoryImpl
import app.ui.callbacks.BaseBindingFragment
import app.ui.callbacks.ErrorToastObserver
import app.ui.callbacks.HomeCopyUrlClickListener
import app.ui.callbacks.HomeMessageObserver
import app.ui.callbacks.HomeMoreClickListener
import app.ui.callbacks.HomeOpenUrlClickListener
import app.ui.callbacks.HomeRefreshListener
import app.ui.callbacks.HomeRefreshObserver
import app.ui.callbacks.HomeRetryClickListener
import app.ui.callbacks.HomeSearchWatcher
import app.ui.callbacks.HomeBaseUrlObserver
import app.ui.callbacks.HomeUrlFocusListener
import app.ui.callbacks.HomeUrlObserver
import app.ui.callbacks.HomeUrlToggleClickListener
import app.ui.listeners.PageNavActivity
import app.ui.listeners.Refreshable
import app.viewmodel.WebsiteViewModel
import app.viewmodel.WebsiteViewModelFactory
import com.bit.tharapa.R
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.login.widget.LoginButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util.ViewUtils
import me.myatminsoe.mdetect.MDetect

class HomeFragment : BaseBindingFragment<HomeFragmentBinding>()
{
    /**
     * Set in onAttach from the host, which must implement Refreshable, and cleared in onDetach.
     */
    var chatbotRegisterListener: Refreshable?=null
    companion object {
        const val initialIndex = 0
    }
    /**
     * Created lazily on first access, and that first access reads pageNavActivity, so it must not
     * be touched before the fragment is attached to a PageNavActivity host.
     */
    val viewModel by viewModels<WebsiteViewModel>(){ WebsiteViewModelFactory(pageNavActivity.shopId, ApiRepositoryImpl.getInstance()) }
    // Listening to local broadcast manager to update when chatbot activity registered.
    val receiver = object: BroadcastReceiver(){
        // Registered in onCreate for the "register" action and unregistered in onDestroy.
        override fun onReceive(context: Context, intent: Intent)=updateChatbotVisibility()
    }
    // Facebook login access
    var listener: LoginButtonListener?=null
    /**
     * Calls updateFacebookStatus whenever the SDK's current access token changes, between
     * startTracking in onCreate and stopTracking in onDestroy.
     */
    val facebookListener = object: AccessTokenTracker() {
        override fun onCurrentAccessTokenChanged(
            oldAccessToken: AccessToken?,
            currentAccessToken: AccessToken?
        ) {
            updateFacebookStatus()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL field starts without focus and cannot be edited.
        binding.edUrl.clearFocus()
        ViewUtils.setEditable(binding.edUrl, false)
        binding.lblUrl.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Sets the first chatbot and Facebook state before any broadcast or token change arrives.
        updateChatbotVisibility()
        binding.btnChatbot.setOnClickListener(HomeRetryClickListener(this))
        binding.btnUrl.setOnClickListener(HomeUrlToggleClickListener(this))
        binding.edUrl.setOnFocusChangeListener(HomeUrlFocusListener(this))
        binding.edUrl.addTextChangedListener(HomeSearchWatcher(this))
        binding.lblUrl.setOnClickListener(HomeOpenUrlClickListener(this))
        binding.btnCopy.setOnClickListener(HomeCopyUrlClickListener(this))
        binding.swipeRefresh.setOnRefreshListener(HomeRefreshListener(this))
     
        // Each observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and added again on the next onViewCreated without piling up duplicates.
        with(viewModel){
            uiStates.observe(this@HomeFragment.viewLifecycleOwner, HomeRefreshObserver(this@HomeFragment))
            errorMessage.observe(this@HomeFragment.viewLifecycleOwner, ErrorToastObserver(this@HomeFragment))
            websiteUrl.observe(this@HomeFragment.viewLifecycleOwner, HomeUrlObserver(this@HomeFragment))
            errorLiveData.observe(this@HomeFragment.viewLifecycleOwner, HomeMessageObserver(this@HomeFragment))
            baseUrlInput.observe(this@HomeFragment.viewLifecycleOwner, HomeBaseUrlObserver(this@HomeFragment))
        }
    }
   
     override fun onResult(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not Refreshable throws here. The optional listener stays as
        // it was, null after onDetach, when the host does not implement LoginButtonListener.
        if (context is Refreshable) chatbotRegisterListener = context
        else throw IllegalStateException("Host Activity must implement ChatbotRegisterListener Interface!")
        listener = context as? LoginButtonListener ?: return
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) =
        HomeFragmentBinding.inflate(inflater, group, false)

    fun updateChatbotVisibility() {
        // Updating Chat Bot Status.
        val activity = pageNavActivity
        // True only when the current page reports webhooksSubscribed equal to 1. A null binding or
        // page gives false, and any exception is logged to Timber and Crashlytics and also gives
        // false.
        val isRegistered =  try {
            val currentPage = (activity.binding as MainActivityBinding?)?.pageSelectionView?.currentPage
            currentPage?.webhooksSubscribed == 1
        } catch (ex: Exception){
            timber.log.Timber.e(ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
            if (ex.localizedMessage != null)
                FirebaseCrashlytics.getInstance().log(ex.localizedMessage as String)
            false
        }
        // Updating Facebook Status
        val isFacebookAccessTokenActive = pageNavActivity.isCurrentPageFacebookConnected
        with(binding){
            // Starts an automatic transition so the visibility changes below animate instead of
            // jumping.
            TransitionManager.beginDelayedTransition(root, AutoTransition())
            tvChatbot.isVisible = isRegistered
            updateFacebookStatus()
            // Facebook Buttons
            if (isFacebookAccessTokenActive) {
                (pageNavActivity.binding as MainActivityBinding).pageSelectionView.currentPage?.let {
                    binding.tvFbPage.isVisible = true
                    binding.tvFbPage.text = HtmlCompat.fromHtml(
                        resources.getString(R.string.format_page_name, MDetect.getText(it.name)),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
                binding.btnFbDisconnect.isVisible = true
                binding.btnChatbot.isVisible = true
                // With webhooksSubscribed equal to 1 the button reads edit_info. Any other value,
                // for example 0, gives chatbot_setup.
                binding.btnChatbot.setText(if (isRegistered) R.string.edit_info else R.string.chatbot_setup)
            }
            binding.btnFbDisconnect.setOnClickListener( HomeMoreClickListener(this@HomeFragment) )
            // Hands the layout's login button to the host on every update, so the host can receive
            // it many times.
            listener?.onLoginButtonReady(loginButton)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregisterReceiver in onDestroy, so the receiver outlives each view created
        // in between.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("register"))
        facebookListener.startTracking()
    }

    fun updateFacebookStatus() {
        val span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        val text = "Facebook : Connected"
        // In "Facebook : Connected" the word starts at index 11, so the accent colour covers
        // indices 11 up to 20.
        val start = text.indexOf("Connected")
        binding.tvFacebook.text = SpannableString(text).apply {
            setSpan(span, start, start + "Connected".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        TransitionManager.beginDelayedTransition(binding.root, AutoTransition())
        // Exactly one of txtFb and tvFacebook is visible, depending on whether the current access
        // token is active.
        binding.txtFb.isVisible = !AccessToken.isCurrentAccessTokenActive()
        binding.tvFacebook.isVisible = AccessToken.isCurrentAccessTokenActive()
    }

    fun setUrlLabel(url: String){
        binding.lblUrl.text = url
        // The label is only ever made visible here and is never hidden.
        if (!binding.lblUrl.isVisible)
            binding.lblUrl.isVisible = true
    }

    /**
     * Throws if the fragment is detached or if the host is not a PageNavActivity.
     */
    val pageNavActivity: PageNavActivity
        get() = requireActivity() as PageNavActivity

    override fun onDestroy() {
        facebookListener.stopTracking()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Dropping both host references keeps the fragment from holding on to a detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        chatbotRegisterListener = null
        listener = null
    }

    /**
     * Host callback. This class calls onLoginButtonReady on each chatbot update and never calls
     * onFacebookDisconnected.
     */
    interface LoginButtonListener {
        fun onLoginButtonReady(loginButton: LoginButton)
        fun onFacebookDisconnected()
    }

}
