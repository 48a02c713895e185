/*
 * Hosts the e-commerce bottom-navigation screens on top of PageNavActivity and switches the
 * floating action button as lists load or enter selection mode. onNavItemSelected records whether
 * the stock tab is current, and that flag decides whether the create button or header opens the
 * stock form or the promotion form. Both forms use request code 1024. When one returns OK,
 * onActivityResult reloads the visible StockListFragment or PromoItemListFragment. Two lazy
 * broadcast receivers are created in init and given their handlers in onCreate: one stores a chat
 * notification value, the other drives the chat badge. onAdAction shows an animated progress card
 * and posts to Facebook through the repository.
 */
package com.bit.tharapa.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.model.response.PaginatedResponse
import app.request.PromotionListRequest
import app.request.StockListRequest
import app.chat.socket.listener.ChatReconnectObserver
import app.media.util.LazyBroadcastReceiver
import app.repository.ApiRepositoryImpl
import app.ui.businessinfo.LoggingCallbackAlt
import app.ui.businessinfo.SearchFilterListObserver
import app.ui.callbacks.PromoItemListCallback
import app.ui.callbacks.PromoListObserver
import app.ui.callbacks.StockListLoadObserver
import app.ui.callbacks.StockSaveCallback
import app.ui.listeners.EcommerceListObserver
import app.ui.listeners.ChatReconnectAction
import app.ui.listeners.DialogShowListener
import app.ui.listeners.EcommerceErrorCallback
import app.ui.listeners.EcommerceSocketObserver
import app.ui.listeners.FacebookShareObserver
import app.ui.listeners.PageNavActivity
import com.bit.tharapa.R
import com.bit.tharapa.network.socket.ChatDataSocketObserver
import com.bit.tharapa.ui.fragment.AdsFragment
import com.bit.tharapa.ui.fragment.PromoItemListFragment
import com.bit.tharapa.ui.fragment.StockListFragment
import com.bit.tharapa.utils.common.LiveBroadcastReceiver
import androidx.transition.ChangeBounds
import app.util.ViewUtils

class EcommerceActivity : PageNavActivity(),
    StockListFragment.OnActionListener,
    AdsFragment.OnAdActionListener,
    PromoItemListFragment.OnActionListener {

    /**
     * Set only by onSelectionModeChanged, so onLoadPage will not bring the FAB back while items
     * are selected.
     */
    private var fabHidden = false

    /**
     * Updated on every navigation and true only for nav_stock; onStockCreateClicked reads it to
     * choose which form to launch.
     */
    private var isStockDestination = false

    /**
     * Stays null until the first onSelectionCleared; keeping the reference is what lets later
     * calls skip adding a second observer.
     */
    private var chatSocketObserver: ChatDataSocketObserver? = null

    private val broadcastReceiver: Lazy<LiveBroadcastReceiver>
    /**
     * Holds the last receive_chat_notification extra from broadcastReceiver, or "total" once
     * onSelectionCleared has run.
     */
    var chatNotification: String? = null

    // BroadCast receiver for showing noti badge to bottom menu
    private val chatBroadcastReceiver: Lazy<LiveBroadcastReceiver>

    /**
     * Runs before onCreate, so both Lazy receivers already exist when onCreate reads their value
     * to set onReceive.
     */
    init {
        broadcastReceiver = LazyBroadcastReceiver(arrayOf("com.bit.tharapa.action.SendBroadcast"), this)
        chatBroadcastReceiver = LazyBroadcastReceiver(arrayOf("com.bit.tharapa.action.SendBroadcastForChat"), this)
    }

    /**
     * With no pages loaded it does nothing. Otherwise it shows a dialog from
     * dialog_add_product_message that cannot be cancelled, and DialogShowListener is handed that
     * same dialog.
     */
    override fun onPageReset() {
        if (pages == null) return
        createDialogBuilder(this).apply {
            setView(R.layout.dialog_add_product_message)
            setCancelable(false)
        }.create().apply {
            setOnShowListener(DialogShowListener(this))
            show()
        }
    }

    override fun onPageEmpty() {
        // Selecting the ads item moves the bottom navigation to the ads tab whenever the page list
        // is empty.
        binding.bttmNav.selectedItemId = R.id.nav_ads_link
    }

    override fun attachHeader(view: View) {
        // The header shares the create button's handler, so it also opens the stock or promotion
        // form depending on isStockDestination.
        onStockCreateClicked(view)
    }

    override val topLevelDestinationIds: IntArray get() = intArrayOf(
        R.id.nav_stock,
        R.id.nav_chat_with_customer,
        R.id.nav_ads_link,
        R.id.nav_broadcast,
        R.id.nav_sale_order,
        R.id.nav_customer
    )

    override val bottomMenuId: Int get() = R.menu.bottom_menu_ecommerce

    override val startDestinationId: Int get() = R.navigation.ecommerce_navigation

    override fun onNavItemSelected(destination: NavDestination): Boolean {
        // The stored flag and the returned value are the same comparison, so both are true only
        // for nav_stock.
        isStockDestination = destination.id == R.id.nav_stock
        return destination.id == R.id.nav_stock
    }

    override fun onLoadPage(count: Int) {
        // Any positive count hides the FAB. A count of zero or less shows it only outside
        // selection mode, so count 0 with fabHidden true leaves it hidden.
        if (count > 0) {
            binding.fab.hide()
        } else if (!fabHidden) {
            binding.fab.show()
        }
    }

    // Onactionlistener interface function
    override fun onSelectionModeChanged(isSelectionMode: Boolean) {
        // The flag is saved before the FAB is toggled so that later onLoadPage calls follow the
        // same selection state.
        fabHidden = isSelectionMode
        if (isSelectionMode) {
            binding.fab.hide()
        } else {
            binding.fab.show()
        }
    }

    // Onactionlistener interface function
    override fun onSelectionCleared() {
        // Only the first call adds a ChatDataSocketObserver to the activity lifecycle.
        chatNotification = "total"
        if (chatSocketObserver == null) {
            // selectedPageId is captured at this moment, and the observer reports reconnect
            // progress through binding.progressBar.
            val observer = ChatDataSocketObserver(selectedPageId, EcommerceSocketObserver(this)).apply {
                chatListener = ChatReconnectObserver(binding.progressBar, ChatReconnectAction)
            }
            chatSocketObserver = observer
            lifecycle.addObserver(observer)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a 1024 result with RESULT_OK and non-null data is handled here. Every other result,
        // including a cancelled 1024, falls through to super.
        if (requestCode == 1024) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val navHost = supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
                if (navHost != null && navHost.childFragmentManager.fragments.isNotEmpty()) {
                    // Only the first fragment in the nav host's child manager is checked, and it
                    // is matched against the stock and promotion list types.
                    val currentFragment = navHost.childFragmentManager.fragments[0]
                    if (currentFragment is StockListFragment) {
                        val stockFragment = currentFragment
                        // A missing extra reads as DEFAULT_INT (0).
                        val selectedFilterCategoryId = data.getIntExtra("category_id", DEFAULT_INT)
                        val selectedFilterSubCategoryId =
                            data.getIntExtra("sub_category_id", DEFAULT_INT)
                        val searchFilterView = stockFragment.binding.searchFilterView
                        val currentCategoryId = searchFilterView.categoryId
                        // Reload the list only when the saved stock fits the current filter
                        val isSameFilter = if (currentCategoryId == null) {
                            // With no category filter, the filter view's category list is fetched
                            // again and the stock list is always reloaded.
                            ApiRepositoryImpl.getInstance()
                                .getCategorySubcategories(searchFilterView.pageId, LoggingCallbackAlt.instance)
                                .observe(searchFilterView.lifecycleOwner, SearchFilterListObserver(searchFilterView))
                            true
                        } else {
                            // A missing subcategory becomes DEFAULT_INT, so it matches a missing
                            // extra (0). With category 3 and no subcategory, a result of category
                            // 3 / sub 0 reloads.
                            val currentSubCategoryId = searchFilterView.subCategoryId ?: DEFAULT_INT
                            currentCategoryId == selectedFilterCategoryId &&
                                    currentSubCategoryId == selectedFilterSubCategoryId
                        }
                        if (isSameFilter) {
                            val fbPageId =
                                (stockFragment.requireActivity() as EcommerceActivity).selectedPageId.toString()
                            // Asks for page 1 with one row per page, using the filter view's
                            // current category, subcategory, stock and price-sorting settings.
                            val request = StockListRequest().apply {
                                this.fbPageId = fbPageId
                                rowsPerPage = 1
                                categoryId = stockFragment.binding.searchFilterView.categoryId
                                subCategoryId = stockFragment.binding.searchFilterView.subCategoryId
                                inStock = stockFragment.binding.searchFilterView.filterInStock
                                orderByPrice = stockFragment.binding.searchFilterView.priceSorting
                            }
                            if (stockFragment.stockAdapter.itemCount == 0) {
                                // The spinner is shown only for an empty adapter, so rows that are
                                // already loaded stay visible during the reload.
                                stockFragment.showLoading()
                            }
                            stockFragment.repository
                                .getStockList(1, request, StockSaveCallback(stockFragment.resultLiveData))
                                .observe(
                                    stockFragment.viewLifecycleOwner,
                                    StockListLoadObserver(stockFragment)
                                )
                        }
                    }
                    if (currentFragment is PromoItemListFragment) {
                        val promoFragment = currentFragment
                        val selectedPromotionId = data.getIntExtra("promotion_id", DEFAULT_INT)
                        val fbPageId =
                            (promoFragment.requireActivity() as EcommerceActivity).selectedPageId.toString()
                        // The promotion list is reloaded with no filter check: page 1, ten rows
                        // per page, for the selected page.
                        val request = PromotionListRequest().apply {
                            this.fbPageId = fbPageId
                            rowsPerPage = 10
                        }
                        if (promoFragment.promoAdapter!!.itemCount == 0) {
                            promoFragment.showLoading()
                        }
                        promoFragment.repository
                            .getPromotions(1, request, PromoItemListCallback(promoFragment))
                            .observe(
                                promoFragment.viewLifecycleOwner,
                                PromoListObserver(promoFragment)
                            )
                    }
                }
                // A handled result returns without calling super, even when neither fragment type
                // matched.
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when is_chat_notification is present and true. It takes shopId from
        // EXTRA_FB_PAGE_ID (0 if that extra is absent) and then loads pages.
        if (intent.hasExtra("is_chat_notification") && intent.getBooleanExtra("is_chat_notification", false)) {
            shopId = intent.getLongExtra("EXTRA_FB_PAGE_ID", 0L)
            loadPages(EcommerceListObserver(this))
        }

        // Reading value sets up the receiver here. A null extra leaves chatNotification unchanged.
        broadcastReceiver.value
            .onReceive = { intent ->
                // Use the intent data
                intent.getStringExtra("receive_chat_notification")?.let {
                    chatNotification = it
                }
            }
        chatBroadcastReceiver.value
            .onReceive = { intent ->
                with(binding.bttmNav.getOrCreateBadge(R.id.nav_chat_with_customer)) {
                    // A missing or zero chat_msg_total hides the badge. A total of 5 shows it with
                    // 5.
                    val msgTotal = intent.getIntExtra("chat_msg_total", DEFAULT_INT)
                    isVisible = msgTotal != DEFAULT_INT
                    number = msgTotal
                }
            }
    }

    /**
     * Both branches send the same page extras and request code 1024, so onActivityResult handles
     * either form. The slide_up enter animation is paired with an empty exit animation.
     */
    fun onStockCreateClicked(view: View) {
        if (isStockDestination) {
            val fbPageId = selectedPageId
            val shopId = shopId
            val intent = Intent(this, StockFormActivity::class.java)
            intent.putExtra("EXTRA_PAGE_ID", fbPageId)
            intent.putExtra("EXTRA_FB_PAGE_ID", shopId)
            startActivityForResult(intent, 1024)
            overridePendingTransition(R.anim.slide_up, R.anim.empty)
        } else {
            val fbPageId = selectedPageId
            val shopId = shopId
            val intent = Intent(this, PromoFormActivity::class.java)
            intent.putExtra("EXTRA_PAGE_ID", fbPageId)
            intent.putExtra("EXTRA_FB_PAGE_ID", shopId)
            startActivityForResult(intent, 1024)
            overridePendingTransition(R.anim.slide_up, R.anim.empty)
        }
    }

    // AdAction listener
    override fun onAdAction(message: String, flow: PaginatedResponse.PagedItem) {
        // Hides the keyboard before posting.
        ViewUtils.hideKeyboard(this)
        // The bounds transition runs only when the card is not already visible, so repeated posts
        // do not restart it.
        if (binding.cvPostProgress.visibility != View.VISIBLE) {
            val autoTransition: Transition = ChangeBounds().apply {
                interpolator = OvershootInterpolator()
                duration = 1000
            }
            // beginDelayedTransition animates the visibility change made on the next line with a
            // 1000 ms overshoot ChangeBounds.
            TransitionManager.beginDelayedTransition(
                binding.root,
                autoTransition
            )
            binding.cvPostProgress.visibility = View.VISIBLE
        }
        // The post result is observed on the activity's lifecycle, and errors are routed to
        // EcommerceErrorCallback.
        repository
            .postToFacebook(shopId, selectedPageId, message, flow, EcommerceErrorCallback(this))
            .observe(
                this,
                FacebookShareObserver(
                    this
                )
            )
    }

    companion object {
        /**
         * Stands for a missing int extra. A real value of 0 cannot be told apart from a missing
         * one, for badges and filter ids alike.
         */
        const val DEFAULT_INT = 0
    }
}
