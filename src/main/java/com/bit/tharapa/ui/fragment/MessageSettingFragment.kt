/*
 * Sets up three order message template views (order received, order confirmed, delivery info) for
 * the page selected in the host. Each view gets a title and a save callback that wraps the shared
 * OrderMessagesViewModel. The view model's orderMessages LiveData is observed through
 * MessageSettingObserver. Errors passed to onResult are shown by posting a ToastRunnable to the
 * click throttle's handler.
 */
package com.bit.tharapa.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.databinding.FragmentSettingBinding
import app.repository.ApiRepositoryImpl
import app.ui.callbacks.BaseBindingFragment
import app.ui.callbacks.DeliveryInfoSaveFunction
import app.ui.callbacks.MessageSettingObserver
import app.ui.callbacks.OrderConfirmSaveCallback
import app.ui.callbacks.OrderReceiveSaveCallback
import app.ui.callbacks.ToastRunnable
import app.ui.listeners.PageNavActivity
import app.viewmodel.OrderMessagesViewModel
import app.viewmodel.OrderMessagesViewModelFactory
import com.bit.tharapa.R

class MessageSettingFragment : BaseBindingFragment<FragmentSettingBinding>() {

    companion object {
        const val initialIndex = 0
    }
    /**
     * Lazy, so selectedPageId is read on first use, and the host must be a PageNavActivity by
     * then.
     */
    val viewModel by viewModels<OrderMessagesViewModel>(){ OrderMessagesViewModelFactory(ApiRepositoryImpl.getInstance(),  (requireActivity() as PageNavActivity).selectedPageId) }
    /**
     * viewLifecycleOwner exists only while the view does, so this throws if read outside that
     * span.
     */
    val viewModelOwner: LifecycleOwner get() = viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting Action Bar
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.title_msg_setting)
        }

        binding.orderReceiveMsg.setTitle( getString(R.string.msg_order_receive) )
        binding.orderConfirmMsg.setTitle( getString(R.string.msg_confirm_receive) )
        binding.deliverInfoMsg.setTitle( getString(R.string.msg_delivery_info) )
        binding.orderReceiveMsg.setOnSaveListener(OrderReceiveSaveCallback(viewModel))
        binding.orderConfirmMsg.setOnSaveListener(OrderConfirmSaveCallback(viewModel))
        binding.deliverInfoMsg.setOnSaveListener(DeliveryInfoSaveFunction(viewModel))
        // get msg template observe
         viewModel.orderMessages.observe(viewModelOwner, MessageSettingObserver(this@MessageSettingFragment))
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) =
        FragmentSettingBinding.inflate(inflater, group, false)
    override fun onResult(errorMessage: String) {
        // The toast is posted to the handler instead of being shown inline, so it runs on a later
        // pass of that handler's looper.
        clickThrottle.handler.post(ToastRunnable(this@MessageSettingFragment, errorMessage))
    }
}
