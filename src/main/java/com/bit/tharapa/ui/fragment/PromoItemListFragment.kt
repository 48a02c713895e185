/*
 * Shows a paged, searchable list of promotions for the page selected in the host
 * EcommerceActivity, and handles the actions on each item. Plain and search loads both build a
 * PromotionListRequest and go through fetchPromotions, which observes the repository result;
 * failures come back through onResult. Multi-selection is kept in selectedPromotions alongside the
 * adapter's own selection and is reported to the host through OnActionListener, which onAttach
 * requires. The edit form is opened with request code 1002 and its result is applied in
 * onActivityResult. promoAdapter and paginator are lateinit, so onViewCreated must run before any
 * load, refresh or resume.
 */
package com.bit.tharapa.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentPromoListBinding
import app.media.util.FacebookLinks
import app.media.util.Throttle
import app.request.PromotionListRequest
import app.request.PromotionStatusRequest
import app.model.response.Promotion
import app.ui.AlertDialogThemeProvider
import app.ui.DialogFactory
import app.ui.adapter.PromoAdapter
import app.ui.scroll.AppBarScrollListener
import app.ui.scroll.PagingScrollListener
import app.ui.callbacks.AdsLinkConfirmListener
import app.ui.callbacks.BaseBindingFragment
import app.ui.callbacks.CancelListener
import app.ui.callbacks.PromoConfirmClickListener
import app.ui.callbacks.PromoDialogCornerListener
import app.ui.callbacks.PromoDialogListener
import app.ui.callbacks.PromoErrorCallback
import app.ui.callbacks.PromoErrorListener
import app.ui.callbacks.PromoFirstPageObserver
import app.ui.callbacks.PromoItemClickForwarder
import app.ui.callbacks.PromoListResponseObserver
import app.ui.callbacks.PromoSoftInputFocusListener
import app.ui.callbacks.PromotionDetailRunnable
import app.ui.callbacks.PromotionDisableObserver
import app.ui.callbacks.RunnableConfirmListener
import app.ui.callbacks.ToastRunnable
import app.ui.listeners.PageNavActivity
import com.bit.tharapa.R
import com.bit.tharapa.ui.activity.EcommerceActivity
import com.bit.tharapa.ui.activity.PromoFormActivity
import com.bit.tharapa.ui.customview.SearchFilterView
import com.bit.tharapa.ui.dialog.PromotionDetailBottomSheet
import timber.log.Timber

class PromoItemListFragment : BaseBindingFragment<FragmentPromoListBinding>(), PromoAdapter.PromoCallback,
    View.OnClickListener, SearchFilterView.SearchEnteredListener,
    SwipeRefreshLayout.OnRefreshListener, PagingScrollListener.PageSource, AlertDialogThemeProvider {

    lateinit var promoAdapter: PromoAdapter
    /**
     * Read by the paginator through hasNext; it starts false and nothing in this class changes it.
     */
    @JvmField var hasMore = false
    private lateinit var paginator: PagingScrollListener
    var actionListener: OnActionListener? = null
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPromoListBinding.inflate(inflater, container, false)

    lateinit var promotionDetailSheet: PromotionDetailBottomSheet
    /**
     * A pull-to-refresh clears the search filter first, so the reload is a plain page load rather
     * than a search.
     */
    override fun onRefresh() {
        binding.searchFilterView.reset()
        paginator.reEnable()
        loadPromotionPage(paginator.pageCount)
        (requireActivity() as? PageNavActivity)?.ensurePagesLoaded()
    }

    override fun onPromoOpen(data: Promotion) {
        // The Messenger link carries the promotion id as a ref parameter: fbPageId 123 and id 45
        // give "m.me/123?ref=promo_45".
        val url = "m.me/" + data.fbPageId + "?ref=promo_" + data.id
        FacebookLinks.openMessengerLink(requireActivity(), url)
    }

    override fun onResume() {
        super.onResume()
        hideLoading()
        // An empty adapter after resume means nothing has loaded yet, so the first page is
        // requested again.
        if (promoAdapter.itemCount == 0) {
            loadPromotionPage(paginator.pageCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pageId = (requireActivity() as EcommerceActivity).selectedPageId
        val layoutManager = LinearLayoutManager(activity)
        promoAdapter = PromoAdapter(requireActivity(), this)
        // The fragment is the page source, so the paginator calls back into loadPage and hasNext.
        paginator = PagingScrollListener(10, 20, this, null)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.addOnScrollListener(
            AppBarScrollListener(
                binding.appbar,
                PromoItemClickForwarder(this)
            )
        )
        // The adapter has to exist before setRecyclerView and before any load, because
        // loadPromotionPage checks promoAdapter.itemCount.
        binding.recyclerView.adapter = promoAdapter
        paginator.setRecyclerView(binding.recyclerView)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.searchFilterView.setTitle(R.string.promotion_item)
        binding.searchFilterView.setOnSearchEnteredListener(this)
        binding.searchFilterView.setToggleUi("promo")
        promoAdapter.setActionListener(object : PromoAdapter.PromoActionListener {
            override fun onPromoStatusChanged(promotion: Promotion, status: Int) {
                // The status change is observed with the view's lifecycle owner, so
                // PromotionDisableObserver stops receiving results once the view is destroyed.
                repository.changePromotionStatus(
                    PromotionStatusRequest(promotion.id, promotion.fbPageId, status),
                    PromoErrorListener(this@PromoItemListFragment)
                ).observe(
                    viewLifecycleOwner,
                    PromotionDisableObserver(promotion, status, this@PromoItemListFragment)
                )
            }

            override fun onPromoDetail(promotion: Promotion) {
                // Detail opens go through clickThrottler, so repeated taps within the throttle
                // window do not open several sheets.
                clickThrottler.runThrottled(PromotionDetailRunnable(this@PromoItemListFragment, promotion))

            }
        })
    }

    val selectedPromotions = mutableListOf<Promotion>()
    private val clickThrottler = Throttle(1000)

    override fun onPromoStatusToggled(checked: Boolean, promotion: Promotion) {

        // When the only selected item is unchecked, the adapter's selection is cleared before the
        // list becomes empty.
        if (selectedPromotions.size == 1 && !checked)
            promoAdapter.setSelected(false, promotion)

        if (checked) {
            selectedPromotions.add(promotion)
            Timber.e("promotionList_Size - ${selectedPromotions.size}")
            for (i in 0 until selectedPromotions.size)
                Timber.e("promotion_Name - %s", selectedPromotions[i].name)
        } else {
            selectedPromotions.remove(promotion)
            Timber.e("promotionList_Size - ${selectedPromotions.size}")
            for (i in 0 until selectedPromotions.size)
                Timber.e("promotion_Name - %s", selectedPromotions[i].name)
        }
        // One to ten selections keep selection mode on. An eleventh check is still added to the
        // list, so the size becomes 11; that shows the toast and switches selection mode off.
        if (selectedPromotions.size in 1..10) {
            actionListener?.onSelectionModeChanged(true)?:Timber.e("Checked_value_null")
        } else {
            if (selectedPromotions.size > 10)
                Toast.makeText(context, "Gallery count exceeds limit!", Toast.LENGTH_SHORT).show()
            actionListener?.onSelectionModeChanged(false)?:Timber.e("Checked_value_null")

        }
    }

    private fun loadPromotionPage(page: Int) {
        val fbId = (requireActivity() as EcommerceActivity).selectedPageId.toString()

        val request = PromotionListRequest().also {
            it.fbPageId = fbId
            it.rowsPerPage = 10
        }
        // The progress bar appears only for an empty list, and not during a swipe refresh, whose
        // own indicator is already visible.
        if (promoAdapter.itemCount == 0) {
            if (!binding.swipeRefresh.isRefreshing)
                showLoading()
        }

        fetchPromotions(page, request)
    }

    /**
     * The query is read again from the filter view in loadSearchResults rather than taken from
     * searchQuery.
     */
    override fun onSearchEntered(searchQuery: String) {
        paginator.reEnable()
        showLoading()
        loadSearchResults(paginator.pageCount)
    }

    // Drops the current multi-selection and leaves selection mode
    override fun clearSelection() {
        if (selectedPromotions.size > 0) {
            promoAdapter.selectedPromos = HashMap()
            promoAdapter.notifyDataSetChanged()
            promoAdapter.setSelected(false, null)
            selectedPromotions.clear()
            // The host is told only when there was a selection to clear.
            actionListener?.onSelectionModeChanged(false)

        }
    }

    // Paginator requests follow the current state of the search filter
    override fun loadPage(page: Int) {
        // The else does nothing, so a filter state other than these two loads nothing.
        when (binding.searchFilterView.getState()) {
            SearchFilterView.SearchState.SEARCH -> {
                val q = binding.searchFilterView.getSearchQuery()
                loadSearchResults(page)
            }
            SearchFilterView.SearchState.IDLE -> {
                loadPromotionPage(page)
            }
            else -> {}
        }
    }

    /**
     * Called by the paginator to decide whether to ask for another page.
     */
    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002 matches the request code used in onPromoDelete; on RESULT_OK the edited promotion
        // comes back under the same extra key and replaces its entry in the adapter.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<Promotion>("extra.promo_stock_to_edit")?.let { promo ->
                promoAdapter.updatePromo(promo)
            }
        }
    }

    /**
     * Set from the host activity in onViewCreated.
     */
    var pageId: Long = 0


    /**
     * Asks for confirmation in a dialog titled with the promotion's name as held by the adapter.
     * It throws if promotion is null, if the promotion is not in promoAdapter.items, or if
     * DialogFactory returns anything other than a MaterialAlertDialogBuilder. Confirming hands the
     * promotion to PromoConfirmClickListener.
     */
    override fun onPromoEdit(promotion: Promotion?) {
        val promo = promotion!!

        val dialogBuilder = createDialogBuilder(requireContext())

        val rawPromoName = promoAdapter.items.firstOrNull { p -> p.id == promo.id }!!.name.toString()
        val promoName = me.myatminsoe.mdetect.MDetect.getText(rawPromoName)

        val materialBuilder = dialogBuilder as com.google.android.material.dialog.MaterialAlertDialogBuilder
        materialBuilder.setTitle(promoName)
        materialBuilder.setMessage(R.string.sure_to_delete)
        materialBuilder.setPositiveButton(android.R.string.ok, PromoConfirmClickListener(this, promo))
        materialBuilder.setNegativeButton(android.R.string.cancel, RunnableConfirmListener(null))
        materialBuilder.setOnCancelListener(CancelListener(null))

        val alert = materialBuilder.create()
        alert.setOnShowListener(PromoDialogListener(alert))
        alert.show()
        // The window animation is set on the dialog window after show.
        alert.window?.run {
            val wlp = attributes
            wlp.windowAnimations = R.style.MaterialDialogAnimation
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Drops the host reference taken in onAttach.
        actionListener = null
    }

    /**
     * Returns early when the fragment has no activity. Otherwise it opens PromoFormActivity with
     * the selected page id, the shop id and the promotion, and the result comes back to
     * onActivityResult under 1002.
     */
    override fun onPromoDelete(promo: Promotion?) {
        val activity = activity as EcommerceActivity? ?: return
        val pageId = activity.selectedPageId
        val selectedFbPageId = activity.shopId

        val intent = Intent(context, PromoFormActivity::class.java).also {
            it.putExtra("EXTRA_PAGE_ID", pageId)
            it.putExtra("EXTRA_FB_PAGE_ID", selectedFbPageId)
            it.putExtra("extra.promo_stock_to_edit", promo)
        }
        startActivityForResult(intent, 1002, null)
        requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.empty)
    }


    /**
     * Page numbers above 1 go to PromoListResponseObserver and anything else, including
     * initialPage 0, to PromoFirstPageObserver. Errors go to PromoErrorCallback.
     */
    private fun fetchPromotions(requestedPage: Int, request: PromotionListRequest) {
        repository.getPromotions(
            requestedPage,
            request,
            PromoErrorCallback(this)
        ).observe(viewLifecycleOwner,
            if (requestedPage > 1) PromoListResponseObserver(this)
            else PromoFirstPageObserver(this)
        )
    }

    /**
     * Error path. It clears every loading indicator, resets the paginator's loading adapter so it
     * can try again, and posts the message as a toast through the handler.
     */
    override fun onResult(errorMsg: String) {
        dismissProgress()
        hideLoading()
        paginator.loadingAdapter.onReset()
        clickThrottle.handler.post(ToastRunnable(this,errorMsg))

    }


    fun showLoading() {
        // The bar is shown unless the host is a PageNavActivity whose pages is null. Any host that
        // is not a PageNavActivity always gets the bar.
        val allowLoading = requireActivity() is PageNavActivity && (requireActivity() as PageNavActivity).pages == null
        if (!allowLoading) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Same request as loadPromotionPage plus the search term. It shows no loading itself, because
     * onSearchEntered already did.
     */
    private fun loadSearchResults(page: Int) {
        val pageId = (requireActivity() as EcommerceActivity).selectedPageId
        val term = pageId.toString()
        val request = PromotionListRequest().also {
            it.fbPageId = term
            it.rowsPerPage = 10
            it.search = binding.searchFilterView.getSearchQuery()
        }
        fetchPromotions(page, request)
    }
    fun hideLoading() {
        // Clears both indicators, the progress bar and a running swipe refresh.
        binding.progressBar.visibility = View.GONE

        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onPause() {

        super.onPause()

        dismissProgress()

    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        // The host must implement OnActionListener, or attaching fails with a RuntimeException.
        if (context !is OnActionListener) {
            throw RuntimeException("$context must implement OnActionListener")
        }
        actionListener = context
    }

    override fun onClick(view: View) {

        val fLinearLayout = FrameLayout(requireContext())
        val editText = EditText(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the input fills the width between the
        // dialog margins.
        val layoutParams = FrameLayout.LayoutParams(-1, -2)
        editText.background = resources.getDrawable(R.drawable.bg_adslink_input)

        editText.setSingleLine()

        editText.setPadding(20, 20, 20, 20)
        layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dialog_margin)
        layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dialog_margin)
        editText.layoutParams = layoutParams
        fLinearLayout.addView(editText)


        val m = createDialogBuilder(requireContext())
        val mes = (m as com.google.android.material.dialog.MaterialAlertDialogBuilder)
        mes.setIcon(0)
        mes.setTitle("Ads Link Name")
        mes.setMessage("Fill your Ads link name in this box.")
        mes.setView(fLinearLayout)
        // The Create button hands the input field itself to AdsLinkConfirmListener, which reads
        // the name when the button is pressed.
        mes.setPositiveButton("Create", AdsLinkConfirmListener(editText,this))
        mes.setNeutralButton("Cancel", null)
        val show = mes.create()
        show.setOnShowListener(PromoDialogCornerListener(show))
        show.show()

        // The focus listener is attached and focus requested only after show, so
        // PromoSoftInputFocusListener receives the dialog that is already displayed.
        editText.onFocusChangeListener = PromoSoftInputFocusListener(show)
        editText.requestFocus()
    }

    override fun createDialogBuilder(context: Context) = DialogFactory.createAlertDialog(this, context)

    /**
     * Callbacks to the host activity; this class only calls onSelectionModeChanged.
     */
    interface OnActionListener {
        fun onSelectionModeChanged(inSelectionMode: Boolean)
        fun onLoadPage(page: Int)
    }

    companion object {

        const val initialPage = 0
    }
}
