/*
 * Creates or edits a promotion: its name, action text, promotion text, a date range and a list of
 * product rows. When it is launched with extra.promo_stock_to_edit, onCreate fills the form and
 * product list from that Promotion; otherwise the form starts empty. The date icon opens a range
 * picker, and onDateSet writes the chosen period into the form. Submit validates the fields in
 * order, then builds a CreatePromotionRequest from the texts, the split period, the adapter's rows
 * and any deleted ids. It saves the request through viewModelHolder and observes the result with
 * PromoSaveConsumer. Adapter callbacks replace or delete product rows.
 */
package com.bit.tharapa.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.model.response.Promotion
import app.model.response.SelectedPromotionProduct
import app.request.CreatePromotionRequest
import app.request.PromotionProductRequest
import app.databinding.ActivityPromoFormBinding
import app.ui.AlertDialogThemeProvider
import app.ui.adapter.PromoProductAdapter
import app.ui.listeners.BackPressClickListener
import app.ui.listeners.BaseActivity
import app.ui.listeners.IdentityMapper
import app.ui.listeners.PromoAddClickListener
import app.ui.listeners.PromoDeleteClickListener
import app.ui.listeners.PromoDialogShowListener
import app.ui.listeners.PromoDismissClickListener
import app.ui.listeners.PromoErrorCallback
import app.ui.listeners.PromoListAdder
import app.ui.listeners.PromoSaveConsumer
import app.ui.dialog.RangePickerDialog
import app.media.util.DateFormatHelper
import app.media.util.Throttle
import com.bit.tharapa.R
import app.util.ViewUtils
import io.reactivex.Observable
import timber.log.Timber
import java.util.Calendar

class PromoFormActivity : BaseActivity<ViewBinding>(), View.OnClickListener,
    AlertDialogThemeProvider, PromoProductAdapter.PromoProductListener, com.borax12.materialdaterangepicker.date.DatePickerDialog.OnDateSetListener {

    /**
     * Set in onCreate from EXTRA_PAGE_ID, or 0 when that is absent; submit reads it with !!, so
     * onCreate must run first.
     */
    @JvmField var fbPageId: Long? = null
    @JvmField var subItemAdapter: PromoProductAdapter? = null
    /**
     * The promotion being edited, or null when creating; when it is set, the form is prefilled, it
     * is renamed on submit and promoHeaderId is sent.
     */
    @JvmField var promoStock: Promotion? = null
    @JvmField val clickDebouncer = Throttle(500)
    /**
     * Ids of removed product rows; they are sent as deletedItems only when the list is non-empty.
     */
    @JvmField var deletedItemIds = arrayListOf<Int>()
    /**
     * Selecting a row needs no handling here; rows change only through clicks and actions.
     */
    override fun onProductSelect(data: SelectedPromotionProduct, position: Int) {
    }

    /**
     * Moves the adapter's pending promoProducts into its items and clears them, then replaces the
     * row at position with data; if items is still empty after the move, no replacement happens.
     */
    override fun onProductClick(data: SelectedPromotionProduct, position: Int) {
        val adapter = subItemAdapter!!
        adapter.promoProducts.let(adapter.items::addAll)
        adapter.promoProducts.clear()
        if (adapter.items.toList().isNotEmpty())
            subItemAdapter!!.replaceItem(data, position)
    }


    /**
     * Asks for confirmation before removing a row: OK hands position and data to
     * PromoDeleteClickListener, and cancel only dismisses the dialog.
     */
    override fun onProductAction(data: SelectedPromotionProduct, position: Int) {
        createDialogBuilder(this)
            .setMessage(ViewUtils.displayText(data.detailName))
            .setTitle(R.string.sure_to_delete)
            .setPositiveButton(android.R.string.ok, PromoDeleteClickListener(this, position, data))
            .setNegativeButton(android.R.string.cancel, PromoDismissClickListener.INSTANCE)
            .create()
            .apply {
                setOnShowListener(PromoDialogShowListener)
                show()
                // The animation style is applied to the window after show.
                window?.attributes?.windowAnimations = R.style.MaterialDialogAnimation
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding as ActivityPromoFormBinding
        // Becomes 0 when the extra is missing.
        fbPageId = intent.getLongExtra(EXTRA_PAGE_ID, 0)
        binding.btnSubmit.setOnClickListener(this)
        subItemAdapter = PromoProductAdapter(this)
        binding.rvItems.adapter = subItemAdapter
        binding.ivClose.setOnClickListener(BackPressClickListener(this))
        binding.btnSelectPromotionProducts.setOnClickListener(PromoAddClickListener(this))

        // Edit mode: a Promotion passed in this extra prefills the fields, the product rows and
        // the period.
        promoStock = intent.getParcelableExtra("extra.promo_stock_to_edit")
        promoStock?.let {
            binding.edName.setText(ViewUtils.displayText(it.name))
            binding.edPromotionText.setText(ViewUtils.displayText(promoStock!!.promoText))
            binding.edPromotionAction.setText(ViewUtils.displayText(promoStock!!.promoActionText))
            val products = ArrayList<SelectedPromotionProduct>()
            // blockingForEach runs on this thread, so products is complete before addAll below.
            Observable.fromIterable(promoStock?.promotionProducts).map(IdentityMapper.INSTANCE).blockingForEach(PromoListAdder(products))
            subItemAdapter!!.addAll(products)
            // The header and separator appear only when rows were loaded for editing.
            binding.listHeader.visibility = View.VISIBLE
            binding.separator.visibility = View.VISIBLE


            // Stored dates come as yyyy-MM-dd hh:mm:ss and are shown as dd-MM-yyyy hh:mm a; the !!
            // means an edited promotion must have both dates.
            val startDate = DateFormatHelper.reformatDate(
                promoStock!!.startDate!!, "yyyy-MM-dd hh:mm:ss", "dd-MM-yyyy hh:mm a"
            )
            val endDate = DateFormatHelper.reformatDate(
                promoStock!!.endDate!!, "yyyy-MM-dd hh:mm:ss", "dd-MM-yyyy hh:mm a"
            )
            setPromotionPeriodText(startDate, endDate)
        }
        // The date icon and submit share onClick, which tells them apart by view id.
        binding.ivPromotionDate.setOnClickListener(this)
    }

    @SuppressLint("ResourceAsColor")

    override fun onClick(v: View) {
        val binding = binding as ActivityPromoFormBinding
        if (v.id == binding.ivPromotionDate.id) {
            val calendar = Calendar.getInstance()

            // The picker opens on today's date with range selection enabled, and it reports back
            // to this activity's onDateSet.
            val rangePickerDialog = RangePickerDialog.newInstance(
                this,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            rangePickerDialog.setRangeEnabled(true)
            // Unwrap the context until the hosting activity is reached
            var context: Context = this
            // Since this is already an Activity, the loop exits on its first check; the !! below
            // throws only if no Activity is reached.
            while (context !is Activity && context is ContextWrapper) {
                context = context.baseContext
            }
            val activity = context as? Activity
            rangePickerDialog.show(activity!!.fragmentManager, "TAG")
        }
        if (v.id == binding.btnSubmit.id) {
            // Errors left from an earlier submit are cleared first, so only the current check's
            // failure is shown.
            listOf(
                binding.edtLayoutPromotionName,
                binding.edtLayoutPromotionAction,
                binding.edtLayoutPromotionText
            )
                .forEach {
                    it.error = null
                }
            binding.tvSubItemError.visibility = View.GONE
            binding.tvDateRangeError.text = null
            // The checks run in order and stop at the first failure: name, action, text, period,
            // then at least one product row; for example, a filled name with an empty action marks
            // only the action field.
            when {
                TextUtils.isEmpty(binding.edName.text) -> binding.edtLayoutPromotionName.apply {
                    error = "Promotion Name is required!"
                    this.requestFocus()
                }
                TextUtils.isEmpty(binding.edPromotionAction.text) -> binding.edtLayoutPromotionAction.apply {
                    error = "Promotion Action is required!"
                    this.requestFocus()
                }
                TextUtils.isEmpty(binding.edPromotionText.text) -> binding.edtLayoutPromotionText.apply {
                    error = "Promotion Text is required!"
                    requestFocus()
                }
                TextUtils.isEmpty(binding.tvPromotionPeriod.text) -> {
                    binding.tvDateRangeError.setTextColor(ContextCompat.getColor(this, R.color.red))
                    binding.tvDateRangeError.text = "Promotion period is required!"
                }
                subItemAdapter!!.itemCount == 0 -> binding.tvSubItemError.visibility = View.VISIBLE
                else -> {
                    // The three texts are encoded with ViewUtils.encodeText; the period is sent as
                    // shown.
                    val promotionName = ViewUtils.encodeText(binding.edName.text)
                    val promotionAction = ViewUtils.encodeText(binding.edPromotionAction.text)
                    val promotionText = ViewUtils.encodeText(binding.edPromotionText.text)
                    val promotionPeriod = binding.tvPromotionPeriod.text.toString()

                    // The built request goes to viewModelHolder.savePromotion with RC_SAVE_PROMO
                    // and an error callback, and PromoSaveConsumer observes the returned result
                    // for this activity's lifecycle.
                    CreatePromotionRequest()
                        .apply {
                            // This is non-null here because onCreate always sets it.
                            this.fbPageId = this@PromoFormActivity.fbPageId!!
                            // When editing, the held Promotion's name is also changed to the new
                            // name.
                            promoStock?.apply {
                                name = promotionName
                            }
                            this.promotionName = promotionName
                            promotionActionText = promotionAction
                            this.promotionText = promotionText
                            // The period text is start, " \n - \n", end, as setPromotionPeriodText
                            // writes it. Splitting "A \n - \nB" on " \n - \n" gives A at index 0.
                            // Splitting it on " - \n" gives "A \n" and B, so index 1 is B.
                            promotionStartDate =
                                if (TextUtils.isEmpty(promotionPeriod)) ""
                                else promotionPeriod.split(" \n - \n")[0]
                            promotionEndDate =
                                if (TextUtils.isEmpty(promotionPeriod)) ""
                                else promotionPeriod.split(" - \n")[1]
                            // deletedItems is left unset when no rows were removed.
                            if (deletedItemIds.isNotEmpty())
                                deletedItems = deletedItemIds
                            // Each adapter row becomes one PromotionProductRequest carrying its
                            // id, percent and price.
                            ArrayList<PromotionProductRequest>()
                                .apply {
                                    val products = subItemAdapter!!.getItems()
                                    products.forEach {
                                        add(
                                            PromotionProductRequest(
                                                it.id,
                                                it.promotionPercent,
                                                it.promotionPrice,
                                                it.id
                                            )
                                        )
                                    }
                                }
                                .let { promotionProducts = it }

                            // promoHeaderId is set only when editing, from the edited promotion's
                            // id.
                            promoStock?.let {
                                promoHeaderId = it.id.toString()
                            }

                        }
                        .run { viewModelHolder.savePromotion(RC_SAVE_PROMO, this, PromoErrorCallback(this@PromoFormActivity)) }
                        .observe(this, PromoSaveConsumer(this))
                }
            }
        }
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun createBinding(): ViewBinding = ActivityPromoFormBinding.inflate(layoutInflater)


    /**
     * The range picker calls this with both ends of the range; it writes a period in date order,
     * with the current time added to each end.
     */
    override fun onDateSet(
        view: com.borax12.materialdaterangepicker.date.DatePickerDialog,
        yearStart: Int,
        monthStart: Int,
        dayStart: Int,
        yearEnd: Int,
        monthEnd: Int,
        dayEnd: Int
    ) {

        // This is true when the end is on or after the start, comparing year, then month, then
        // day; for example, the same year and month with dayStart 9 and dayEnd 3 gives false, so
        // the two dates are swapped.
        val isValidDate = yearEnd > yearStart ||
                (yearEnd == yearStart && (monthEnd > monthStart ||
                        (monthEnd == monthStart && dayEnd >= dayStart)))

        val startDate = DateFormatHelper.formatDate(yearStart, monthStart, dayStart)

        val endDate = DateFormatHelper.formatDate(yearEnd, monthEnd, dayEnd)

        // A range picked backwards is shown from the earlier date
        val (from: String, to: String) =
            if (isValidDate) startDate to endDate else endDate to startDate

        Timber.e("%s -> %s", from, to)
        // Both ends get the current clock time: Calendar.HOUR is the 12-hour value from 0 to 11
        // and is paired with AM_PM.
        val c = Calendar.getInstance()
        val hours = c[Calendar.HOUR]
        val minutes = c[Calendar.MINUTE]
        val ampm = c[Calendar.AM_PM]

        setPromotionPeriodText(
            "$from ${DateFormatHelper.formatTime(hours, minutes, ampm)}",
            "$to ${DateFormatHelper.formatTime(hours, minutes, ampm)}"
        )
    }


    /**
     * Shows the period as the start, a dash on its own line, then the end, and submit splits on
     * these separators; both null clears the text, so submit then reports the period as required.
     */
    fun setPromotionPeriodText(startDate: String?, endDate: String?) {
        val binding = binding as ActivityPromoFormBinding
        if (startDate == null && endDate == null) {
            binding.tvPromotionPeriod.text = null
        } else {
            binding.tvPromotionPeriod.text =
                String.format("%s \n - \n%s", startDate, endDate)
        }
    }


    /**
     * The toolbar home button closes the form through finish, so it uses the same exit animation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
        /**
         * The request code passed to savePromotion on each submit.
         */
        private const val RC_SAVE_PROMO = 1
    }

    /**
     * Each call to finish adds a fade-in and slide-to-bottom exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_bottom)
    }
}
