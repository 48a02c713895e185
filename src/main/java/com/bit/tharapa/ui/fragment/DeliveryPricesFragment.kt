/*
 * Shows township delivery prices for the division picked in a spinner, and lets the user search,
 * check rows and edit prices through a dialog. Most listeners, watchers and observers are small
 * callback objects that are handed this fragment and call back into it. Five LiveData streams of
 * the view model are observed against the view lifecycle. In showPriceDialog, the text watcher,
 * the radio listener and the positive-button listener share one Ref that holds the edited fee.
 */
package com.bit.tharapa.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import com.bit.tharapa.R
import app.model.response.TownshipPrice
import app.databinding.DeliveryPricesFragmentBinding
import app.repository.ApiRepositoryImpl
import app.ui.AlertDialogThemeProvider
import app.ui.callbacks.BaseBindingFragment
import app.ui.callbacks.ConfirmReplaceClickListener
import app.ui.callbacks.DeliveryErrorObserver
import app.ui.callbacks.DeliveryListObserver
import app.ui.callbacks.DeliveryOptionListener
import app.ui.callbacks.DeliveryPriceSelectionListener
import app.ui.callbacks.DeliveryPriceWatcher
import app.ui.callbacks.DeliveryPricesDismissListener
import app.ui.callbacks.DeliveryPricesLinkClickListener
import app.ui.callbacks.DeliveryPricesObserver
import app.ui.callbacks.DeliveryProgressObserver
import app.ui.callbacks.DeliveryToggleListener
import app.ui.callbacks.DeliveryTownshipObserver
import app.ui.callbacks.DialogFocusListener
import app.ui.callbacks.HideKeyboardClickListener
import app.ui.callbacks.SearchButtonClickListener
import app.ui.callbacks.SearchToggleClickListener
import app.ui.callbacks.ToastRunnable
import app.ui.callbacks.TownshipPriceClickListener
import app.ui.listeners.PageNavActivity
import app.ui.adapter.DivisionSpinnerAdapter
import app.ui.adapter.TownshipPriceAdapter
import app.viewmodel.TownshipViewModel
import app.viewmodel.TownshipViewModelFactory
import app.util.ViewUtils
import kotlin.jvm.internal.Ref

class DeliveryPricesFragment : BaseBindingFragment<DeliveryPricesFragmentBinding>(), AlertDialogThemeProvider, TownshipPriceAdapter.Listener,
    TextView.OnEditorActionListener {

    /**
     * The view model is created on first access, which happens in onViewCreated. The cast fails
     * with ClassCastException unless the host activity is a PageNavActivity, and its
     * selectedPageId goes to the factory.
     */
    private val townshipViewModel: TownshipViewModel by viewModels {
        TownshipViewModelFactory.getInstance(ApiRepositoryImpl.getInstance(), ((requireActivity() as PageNavActivity).selectedPageId))
    }
    /**
     * Both adapters are created with the fragment instance, not with the view, so they survive a
     * destroyed view and are attached again in onViewCreated.
     */
    @JvmField val divisionAdapter = DivisionSpinnerAdapter()
    @JvmField val townshipAdapter = TownshipPriceAdapter()

    // Observers are bound to the lifecycle of the fragment's view
    private val lifecycleProvider: LifecycleOwner get() = viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set before the adapter is attached, so every row callback reaches this
        // fragment.
        townshipAdapter.listener = this
        binding.rvTownship.adapter = townshipAdapter
        binding.rvTownship.setHasFixedSize(true)
        binding.rvTownship.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        binding.spinner.adapter = divisionAdapter
        binding.spinner.onItemSelectedListener = DeliveryPriceSelectionListener(this)
        binding.ivSearchIcon.setOnClickListener(SearchButtonClickListener(this))
        binding.ivSearchClose.setOnClickListener(SearchToggleClickListener(this))
        binding.edtSearch.addTextChangedListener(DeliveryPriceWatcher(this))
        binding.edtSearch.setOnEditorActionListener(this)
        // The update button starts hidden, and only onItemChecked shows it.
        binding.fabUpdate.hide()
        binding.cbSelectAll.setOnCheckedChangeListener(DeliveryToggleListener(this))
        binding.fabUpdate.setOnClickListener(TownshipPriceClickListener(this))

        binding.ivLink.setOnClickListener(DeliveryPricesLinkClickListener(this))
        binding.btnTakeMarathon.text = ViewUtils.displayText(getString(R.string.lbl_use_marathon_myanmar_prices))
        binding.btnTakeMarathon.setOnClickListener(ConfirmReplaceClickListener(this))

        // Each observer is bound to viewLifecycleOwner and removed when the view is destroyed, so
        // a recreated view gets fresh observers instead of duplicates that point at an old
        // binding.
        townshipModel().isBusy.observe(lifecycleProvider, DeliveryProgressObserver(this))

        townshipModel().errorMessage.observe(lifecycleProvider, DeliveryErrorObserver(this))

        townshipModel().divisions.observe(lifecycleProvider, DeliveryListObserver(this))

        townshipModel().townships.observe(lifecycleProvider, DeliveryTownshipObserver(this))

        townshipModel().updateResult.observe(lifecycleProvider, DeliveryPricesObserver(this))
    }

    /**
     * A check always shows the button. An uncheck hides it only if the adapter has no selections
     * left: with two rows checked, unchecking one keeps the button, and unchecking the second
     * hides it.
     */
    override fun onItemChecked(data: TownshipPrice, position: Int, isChecked: Boolean) {
        if (isChecked) {
            binding.fabUpdate.show()
        } else {
            if (townshipAdapter.getSelections().isEmpty()) {
                binding.fabUpdate.hide()
            }
        }
    }

    /**
     * Opens the price dialog for this one row, starting from its current price.
     */
    override fun onItemUnchecked(data: TownshipPrice, position: Int) {
        showPriceDialog(listOf(data), data.price)
    }

    override fun onResult(errorMessage: String) {
        clickThrottle.postDebounced(ToastRunnable(this, errorMessage))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DeliveryPricesFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return DeliveryPricesFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Only the search action is consumed. Other actions return false and get default handling. The
     * cast holds because this listener is registered only on edtSearch, and null text is filtered
     * as "".
     */
    override fun onEditorAction(tv: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            townshipAdapter.filter(tv.text?.toString() ?: "")
            ViewUtils.hideKeyboard(activity, tv as EditText)
            return true
        }
        return false
    }

    /**
     * Exposes the view model to the callback classes. The first call triggers its lazy creation.
     */
    fun townshipModel() = townshipViewModel

    fun showPriceDialog(data: List<TownshipPrice>, currentFee: Int?) {
        // The mutable box is shared by the listeners below so that each sees the others' writes. A
        // new box is made for each dialog.
        val deliveryFee = Ref.ObjectRef<Int?>()
        deliveryFee.element = currentFee
        val layoutInflater = LayoutInflater.from(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_view_update_price, null)

        val edt = view.findViewById<EditText>(R.id.edt_price)!!

        // PriceTextWatcher is registered first, so a lone "0" is already cleared when
        // FeeTextWatcher reads the same Editable, and the ref becomes null instead of 0.
        edt.addTextChangedListener(PriceTextWatcher())
        edt.addTextChangedListener(FeeTextWatcher(ref = deliveryFee))

        val radioGroup = view.findViewById<RadioGroup>(R.id.rdo_group)!!
        radioGroup.setOnCheckedChangeListener(DeliveryOptionListener(edt, this, deliveryFee))

        // The value is captured before the setText and check calls below, because those fire the
        // watchers and the radio listener, which may overwrite the ref.
        val fee = deliveryFee.element
        // null and -2 leave the price empty, 0 means free delivery, -1 means no delivery
        if (fee == null || fee == -2) {
            // Clearing the text makes FeeTextWatcher store null, so an opening fee of -2 leaves
            // the ref holding null.
            edt.setText(null as String?)
            edt.setSelection(edt.text.length)
            edt.requestFocus()
            radioGroup.check(R.id.rdo_fee_delivery)
        } else {
            if (fee > 0) {
                // For example, a fee of 1500 becomes the text "1500", the cursor goes after the
                // last digit, and FeeTextWatcher writes 1500 back into the ref.
                edt.setText(fee.toString())
                edt.setSelection(edt.text.length)
                edt.requestFocus()
                radioGroup.check(R.id.rdo_fee_delivery)
            } else {
                // This when has no else, so any other negative fee, such as -3, checks no radio
                // button and leaves the field untouched.
                when (fee) {
                    0 -> {
                        radioGroup.check(R.id.rdo_free_delivery)
                    }
                    -1 -> {
                        radioGroup.check(R.id.rdo_no_delivery)
                    }
                }
            }
        }

        // The township name is used only for a single row. For several rows, or an empty list, the
        // title is the empty string passed through displayText.
        val title = ViewUtils.displayText(if (data.size == 1) data.first().name else "")
        // For one row named X, the message reads "Update price for X township".
        val message = "Update price for ".plus(if (data.size == 1) "${title} township" else "selected townships.")

        val builder = createDialogBuilder(requireContext())
        builder.setIcon(0)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setView(view)
        // Back presses and outside touches cannot dismiss the dialog, so only its buttons close
        // it.
        builder.setCancelable(false)
        // The listener receives both the fee the dialog opened with and the shared ref that holds
        // the edited value.
        val clickListener = PriceUpdateClickListener(ref = deliveryFee, currentFee = currentFee, owner = this, data = data, edt = edt)
        builder.setPositiveButton("Update", clickListener)
        builder.setNegativeButton("Cancel", HideKeyboardClickListener(edt, this))
        val dialog = builder.create()

        // The listener is set before show() so that it runs on the first display.
        dialog.setOnShowListener(DialogFocusListener(dialog, edt, this))

        dialog.setOnDismissListener(DeliveryPricesDismissListener(this, edt))

        dialog.show()
    }

    override fun onDestroyView() {
        // Acts only while the search box is shown and focused, before super.onDestroyView().
        if (binding.edtSearch.visibility == View.VISIBLE && binding.edtSearch.hasFocus()) {
            // Hides the keyboard opened for the search field so it doesn't stay up after the view
            // is gone.
            ViewUtils.hideKeyboard(requireActivity(), binding.edtSearch)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * As a companion constant, it is reachable as DeliveryPricesFragment.defaultIndex without
         * an instance.
         */
        const val defaultIndex: Int = 0
    }
}
