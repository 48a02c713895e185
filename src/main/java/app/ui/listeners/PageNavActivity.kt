/*
 * Hosts the navigation shell for a selected page. It takes the page list and ids from the
 * launching intent, or loads the list from the repository when none is supplied, and then wires
 * the drawer, toolbar, bottom bar and page selector to one nav controller. The shared fields
 * pages, shopId, selectedPageId and navigationId drive most branches: the nav controller and
 * broadcast receivers are set up only when pages are present. Switching pages restarts the
 * activity through openPageActivity, which carries the list and ids forward. Results from
 * sub-activities reload the list through loadPages, and the observer passed in decides what
 * happens next.
 */
package app.ui.listeners

import app.config.ApiEndpoints
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.bit.tharapa.R
import com.bit.tharapa.ui.activity.PageInfoActivity
import com.bit.tharapa.ui.activity.WebViewActivity
import com.bit.tharapa.ui.customview.PageSelectionView
import com.bit.tharapa.ui.fragment.HomeFragment
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.api.service.ApiManager
import app.databinding.MainActivityBinding
import app.model.response.CategoryResponse
import app.request.AnalyticsAutoRequest
import app.request.RelatedPageRequest
import app.ui.AlertDialogThemeProvider
import app.ui.DialogFactory
import app.ui.businessinfo.NavHeaderView
import app.media.util.DrawerSlideListener
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import timber.log.Timber

/**
 * Every binding access casts to MainActivityBinding, which createBinding inflates, so subclasses
 * must not replace that override with another layout.
 */
abstract class PageNavActivity : ApplicationHost(), Refreshable,
    AlertDialogThemeProvider, HomeFragment.LoginButtonListener {

    /**
     * Read from EXTRA_PAGE_ID. It is given to the page selector as the current page and sent with
     * the analytics request, and it stays 0 when the intent carries no page list.
     */
    @JvmField var selectedPageId = 0L
    /**
     * Read from EXTRA_FB_PAGE_ID and saved as "shop_id". It is used as the page id for page info,
     * as the first value in the register URL, and as the id registerReceiver matches.
     */
    @JvmField var shopId = 0L

    /**
     * Null until the intent supplies a list or a reload replaces the activity. When it is null,
     * receivers, openNewPageInfo and navigation setup are skipped, and an empty list also skips
     * navigation setup.
     */
    @JvmField var pages: ArrayList<CategoryResponse>? = null
    @JvmField var currentPage: CategoryResponse? = null

    /**
     * Created in onCreate. onOptionsItemSelected dereferences it with !!, so options handling
     * relies on onCreate having run.
     */
    @JvmField var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Set in onCreate from EXTRA_NAVIGATION, or from the graph's start destination, and forwarded
     * by openPageActivity so a restarted activity reopens the same destination.
     */
    @JvmField var navigationId = 0

    /**
     * Registered for the "deli" action only when pages exist. On receipt it triggers the drawer's
     * delivery fee item as if it had been chosen.
     */
    val deliveryFeeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (binding as MainActivityBinding).navView.menu.performIdentifierAction(R.id.nav_delivery_fee, 2)
        }
    }

    /**
     * Same pattern for "template_type" broadcasts, triggering the Q&A drawer item whose action is
     * wired in onCreate.
     */
    val templateTypeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (binding as MainActivityBinding).navView.menu.performIdentifierAction(R.id.action_q_and_a, 2)
        }
    }

    /**
     * Registered only when pages is non-null, which keeps pages!! here from throwing. The entry is
     * changed in place, so later readers of pages see the flag.
     */
    val registerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the first page matching the shop id gets marked as subscribed
            for (page in pages!!) {
                if (shopId == page.id) {
                    page.webhooksSubscribed = 1
                    break
                }
            }
        }
    }

    /**
     * Passed to setGraph as a navigation graph resource, so it must name a graph.
     */
    abstract val startDestinationId: Int

    /**
     * Used both for the AppBarConfiguration, where these destinations get no up arrow, and by
     * isNonTopLevelId to route between the drawer and the bottom bar.
     */
    abstract val topLevelDestinationIds: IntArray

    abstract val bottomMenuId: Int

    abstract fun onNavItemSelected(item: androidx.navigation.NavDestination): Boolean

    fun hidePostProgress() {
        // The GONE check avoids starting a ChangeBounds transition when nothing would change.
        // showError calls this on every error.
        if ((binding as MainActivityBinding).cvPostProgress.visibility != View.GONE) {
            TransitionManager.beginDelayedTransition((binding as MainActivityBinding).root, androidx.transition.ChangeBounds())
            (binding as MainActivityBinding).cvPostProgress.visibility = View.GONE
        }
    }

    /**
     * True only when the intent set EXTRA_CREATED_NOW, which openPageActivity adds when asked. It
     * stops onCreate from opening page info automatically.
     */
    val isCreatedNow: Boolean
        get() = intent.getBooleanExtra("EXTRA_CREATED_NOW", false)

    val isCurrentPageFacebookConnected: Boolean
        get() {
            // The binding is cast as nullable and read with safe calls, so this yields false
            // rather than throwing when there is no binding or no current page.
            val page = (binding as MainActivityBinding?)?.pageSelectionView?.getCurrentPage()
            return page != null && page.isFacebookConnected
        }

    abstract fun attachHeader(view: View)

    override fun onEnterAnimationComplete() {
        // No-op
    }

    /**
     * Example: with top-level ids [A, B], C returns true and A returns false. An empty array makes
     * every id non-top-level.
     */
    fun isNonTopLevelId(id: Int): Boolean {
        val destinations = topLevelDestinationIds
        return destinations.none { id == it }
    }

    fun loadFacebookPage(token: String) {
        (binding as MainActivityBinding).progressBar.visibility = View.VISIBLE
        // The progress bar is shown first. Results go to PageSelectLaunchObserver and failures to
        // ProfileErrorCallback. Because this activity is the lifecycle owner, delivery stops once
        // it is destroyed.
        repository
            .getFbPages(token, ProfileErrorCallback(this))
            .observe(
                this, PageSelectLaunchObserver(this)
            )
    }

    /**
     * findItem must find the id in the drawer menu. The runnable is wrapped in
     * DrawerMenuItemListener, replacing any click listener set on that item before.
     */
    fun setNavMenuAction(id: Int, runnable: Runnable) {
        (binding as MainActivityBinding).navView
            .menu
            .findItem(id)
            .setOnMenuItemClickListener(DrawerMenuItemListener(this, runnable))
    }

    fun openNewPageInfo() {
        // Nothing starts without a loaded list. The page id passed is -1 instead of shopId.
        if (pages == null) return
        startActivityForResult(
            Intent(this, PageInfoActivity::class.java)
                .setAction("com.bit.tharapa.action_SHOP_INFO_RESULT")
                .putExtra(
                    "com.bit.tharapa.PageInfoActivity.extra_page_id",
                    -1
                ), 100
        )
    }

    fun openPageInfo() {
        // Request code 100 matches the branch in onActivityResult that reloads pages with
        // FirstPageOpenObserver on RESULT_OK.
        startActivityForResult(
            Intent(this, PageInfoActivity::class.java)
                .setAction("com.bit.tharapa.action_SHOP_INFO_RESULT")
                .putExtra(
                    "com.bit.tharapa.PageInfoActivity.extra_page_id",
                    shopId.toInt()
                ), 100
        )
    }

    override fun onRegisterClicked() {
        // Three cases. A connected current page opens the registration form in a web view.
        // Otherwise an active Facebook token loads that account's pages. Otherwise a login dialog
        // is shown.
        if (isCurrentPageFacebookConnected) {
            val apiManager = ApiManager.getInstance()
            val fbPageId = shopId
            // Whether the base URL contains this substring picks the "business_register_dev"
            // template over "business_register".
            val urlFormat = if (apiManager.getBaseUrl().contains("mapi.service.example"))
                ApiEndpoints.getInstance().getServerUrl("business_register_dev", R.string.business_register_dev)
            else
                ApiEndpoints.getInstance().getServerUrl("business_register", R.string.business_register)
            apiManager.getUserId()
            // Locale.US keeps the number formatting independent of the device locale. The template
            // receives shopId first, then the user id.
            val webUrl = String.format(Locale.US, urlFormat, fbPageId, apiManager.getUserId())
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("web_url", webUrl)
                    .putExtra("web_view_title", null as String?)
            )
            // Applies to the web view launch just requested.
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        } else if (AccessToken.isCurrentAccessTokenActive()) {
            loadFacebookPage((AccessToken.getCurrentAccessToken()?.token).toString())
        } else {
            val builder = createDialogBuilder(this)
            builder.setView(R.layout.dialog_fb_login)
            val dialog = builder.create()
            dialog.setOnShowListener(LoginDialogShowListener(dialog, this))
            dialog.show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is left to the nav host's controller, which returns false when there is
        // nothing to go back to.
        return Navigation.findNavController(this, R.id.nav_host_fragment)
            .navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Besides 100, codes 300 and 1 reload the list, each with a different observer choosing
        // what to open. Code 1 with a non-OK result is consumed without calling super; unknown
        // codes go to super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            loadPages(FirstPageOpenObserver(this, data))
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) {
            loadPages(
                PageSelectionObserver(this, data)
            )
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) loadPages(PageSelectResultObserver(this))
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The ?. skips this when the toggle has not been created yet.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Present when openPageActivity restarted this activity, since it puts the list under this
        // key.
        pages = intent.getParcelableArrayListExtra("EXTRA_PAGES")

        if (pages != null) {
            selectedPageId = intent.getLongExtra("EXTRA_PAGE_ID", 0)
            shopId = intent.getLongExtra("EXTRA_FB_PAGE_ID", 0)

            // This is the file name PreferenceManager uses for default preferences. commit writes
            // synchronously before onCreate continues.
            val prefs = getSharedPreferences(
                "${packageName}_preferences",
                Context.MODE_PRIVATE
            )
            prefs.edit().putLong("shop_id", shopId).commit()
        } else {
            // The load is asynchronous, so pages stays null for the rest of onCreate. Navigation,
            // receivers and the initial page info check are skipped this time.
            loadPages(PageListObserver(this))
        }

        setSupportActionBar((binding as MainActivityBinding).toolbar)
        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(false)
        (binding as MainActivityBinding).bttmNav.inflateMenu(bottomMenuId)
        (binding as MainActivityBinding).bttmNav.setOnNavigationItemReselectedListener(BottomNavListener.INSTANCE)

        val headerView = NavHeaderView(this)
        headerView.setOnCloseClickListener(DrawerCloseClickListener(this))

        (binding as MainActivityBinding).navView.addHeaderView(headerView)

        val menu = (binding as MainActivityBinding).navView.menu
        // Wraps each top-level drawer item title in a SpannableString with a center AlignmentSpan
        // covering its full length. Submenu items are not visited.
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            val menuText = SpannableString(item.title)
            val center = AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
            menuText.setSpan(center, 0, menuText.length, 0)
            item.title = menuText
        }

        val logoutItem = (binding as MainActivityBinding).navView
            .menu
            .findItem(R.id.action_logout)

        logoutItem.setOnMenuItemClickListener(LogoutMenuItemListener(this))
        val updateItem = (binding as MainActivityBinding).navView.menu
            .findItem(R.id.action_update)

        updateItem.setOnMenuItemClickListener(NavDrawerMenuItemListener(this))

        setNavMenuAction(R.id.action_help,
            OpenHelpRunnable(this)
        )
        setNavMenuAction(R.id.action_contact_us,
            ContactUsRunnable(this)
        )
        setNavMenuAction(R.id.action_privacy_policy,
            PrivacyPolicyOpener(this)
        )
        setNavMenuAction(R.id.action_about_us,
            MainNavAboutUsRunnable(this)
        )
        setNavMenuAction(R.id.action_chats_new, OpenChatCustomersTask(this))

        // Built before it is added as a drawer listener below and before onPostCreate calls
        // syncState.
        drawerToggle = ActionBarDrawerToggle(
            this,
            (binding as MainActivityBinding).drawerLayout,
            (binding as MainActivityBinding).toolbar,
            R.string.open_drawer,
            R.string.close_drawer
        )

        (binding as MainActivityBinding).drawerLayout.addDrawerListener(
            DrawerSlideListener(
                this,
                (binding as MainActivityBinding).drawerLayout,
                (binding as MainActivityBinding).root,
                GravityCompat.START
            )
        )

        (binding as MainActivityBinding).drawerLayout.addDrawerListener(drawerToggle!!)
        (binding as MainActivityBinding).drawerLayout.setScrimColor(Color.TRANSPARENT)
        (binding as MainActivityBinding).drawerLayout.drawerElevation = 0f


        val pageSelectionView: PageSelectionView = (binding as MainActivityBinding).pageSelectionView

        pages?.apply {
            (binding as MainActivityBinding).pageSelectionView.setPages(this)

            (binding as MainActivityBinding).pageSelectionView.setCurrentPageId(selectedPageId)
        }

        pageSelectionView.setOnPageSelectedListener(PageNavPageSelectedListener(this))
        pageSelectionView.setOnAddPageClickListener(ChatFragmentRefreshClick(this))
        pageSelectionView.setOnViewShopsClickListener(ViewAllShopsClickListener(this))

        // setGraph must run before the setupWithNavController calls, which read the controller's
        // graph.
        if (pages != null && !pages!!.isEmpty()) {
            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            navController.setGraph(startDestinationId, null)

            val appBarBuilder = AppBarConfiguration.Builder(*topLevelDestinationIds)
            // With the drawer layout set, top-level destinations show the drawer icon instead of
            // an up arrow.
            appBarBuilder.setDrawerLayout((binding as MainActivityBinding).drawerLayout)

            val appBarConfiguration = appBarBuilder.build()

            NavigationUI.setupWithNavController(
                (binding as MainActivityBinding).toolbar,
                navController,
                appBarConfiguration
            )

            val navView = (binding as MainActivityBinding).navView
            NavigationUI.setupWithNavController(
                navView,
                navController
            )

            val navigationView = (binding as MainActivityBinding).bttmNav
            NavigationUI.setupWithNavController(
                navigationView,
                navController
            )

            navController.addOnDestinationChangedListener(
                MainNavDestinationListener(this)
            )

            (binding as MainActivityBinding).fab.setOnClickListener(
                ChatFragmentViewClickListener(this)
            )

            // These actions are wired only when the nav controller is set up, so with no pages
            // their items keep no custom listener.
            setNavMenuAction(R.id.action_register,
                RefreshRunnable(this)
            )
            setNavMenuAction(R.id.action_q_and_a,
                OpenQAndAPageRunnable(this)
            )
            setNavMenuAction(R.id.action_update_shop_info,
                LoadRunnable(this)
            )

            setNavMenuAction(R.id.action_chats, ChatOpenRunnable(this))
        }

        // Example: without EXTRA_NAVIGATION, navigationId becomes the graph's start destination. A
        // non-top-level target is triggered through the drawer menu. A top-level one is selected
        // on the bottom bar, which the linked controller turns into navigation.
        pages?.takeIf { it.isNotEmpty() }?.apply {
            val navController = Navigation.findNavController(this@PageNavActivity, R.id.nav_host_fragment)
            val defaultId = navController.graph.startDestination
            navigationId = intent.getIntExtra("EXTRA_NAVIGATION", defaultId)
            if (isNonTopLevelId(navigationId))
                (binding as MainActivityBinding).navView.menu.performIdentifierAction(navigationId, 2)
            else
                (binding as MainActivityBinding).bttmNav.selectedItemId = navigationId

        }
        // Registration is tied to having pages. The broadcasts need the drawer actions wired
        // above, and registerReceiver dereferences pages.
        if (pages != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                deliveryFeeReceiver,
                IntentFilter("deli")
            )

            LocalBroadcastManager.getInstance(this).registerReceiver(
                templateTypeReceiver,
                IntentFilter("template_type")
            )

            LocalBroadcastManager.getInstance(this).registerReceiver(
                registerReceiver,
                IntentFilter("register")
            )
        }
        // This local shadows the field of the same name. A page with no category id, not created
        // just now, is sent to page info first; a successful result reloads pages via request code
        // 100.
        val currentPage = (binding as MainActivityBinding).pageSelectionView.currentPage
        if (currentPage != null && currentPage.pageCategoryId == null && !isCreatedNow) {
            openPageInfo()
        }
    }

    override fun onDestroy() {
        // All three are unregistered here before super.onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deliveryFeeReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(templateTypeReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registerReceiver)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toggle's answer is returned, so other menu items are not passed to super.
        return drawerToggle!!.onOptionsItemSelected(item)
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (drawerToggle != null) {
            // Running after restored state is applied lets the indicator match whether the drawer
            // is open.
            drawerToggle!!.syncState()
        }
        // Sent on every creation, with selectedPageId set to 0 when the intent had no list.
        val request = AnalyticsAutoRequest(selectedPageId)
        repository.sendAnalytics(request)
    }

    override fun createBinding(): MainActivityBinding {
        // All binding casts in this class depend on this layout.
        return MainActivityBinding.inflate(layoutInflater)
    }

    override fun createDialogBuilder(context: Context): AlertDialog.Builder {
        return DialogFactory.createAlertDialog(this, context)
    }

    override fun onLoginResult(result: LoginResult) {
        // Skips reloading pages when the current page is already connected.
        if(!isCurrentPageFacebookConnected) {
            loadFacebookPage(result.accessToken.token)
        }
    }

    override fun onLoginButtonReady(button: LoginButton) {
        this.setupLoginButton(button, 4, false)
    }

    override fun onFacebookDisconnected() {
        // FacebookDisconnectRunnable runs only on the positive button.
        showConfirmDialog(
            "Disconnect",
            "Are you sure to disconnect with facebook page?",
            "Ok",
            FacebookDisconnectRunnable(this)
        )
    }

    fun showConfirmDialog(
        title: String,
        msg: String,
        confirmMsg: String,
        confirmClicked: Runnable
    ) {
        // The cast throws ClassCastException unless createDialogBuilder returns a
        // MaterialAlertDialogBuilder. Cancel has no listener, so it only dismisses.
        val b = createDialogBuilder(this) as MaterialAlertDialogBuilder
        b.setTitle(title)
        b.setMessage(msg)
        b.setNegativeButton("Cancel", null)
        val confirmListener = DialogRunnableClickListener(confirmClicked)
        b.setPositiveButton(confirmMsg, confirmListener)

        val dialog = b.create()
        dialog.setOnShowListener(DialogCornerListener2(dialog))
        dialog.show()
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(
            this,
            me.myatminsoe.mdetect.MDetect.getText(errorMessage),
            Toast.LENGTH_LONG
        ).show()
        // Both progress indicators are hidden so no spinner outlives a failure.
        hidePostProgress()
        (binding as MainActivityBinding).progressBar.visibility = View.GONE
    }

    fun ensurePagesLoaded() {
        // Unlike onCreate, this reloads only when no list is held.
        if (pages == null) loadPages(PageListObserver(this))
    }

    fun loadPages(observer: Observer<in List<CategoryResponse>>) {

        val request = RelatedPageRequest()
        val query = 1
        val observable: LiveData<List<CategoryResponse>> = repository.getRelatedPages(
                request,
                query,
                ContactErrorCallback(this)
            )

        // Each call adds a new observation on this activity's lifecycle, with errors routed to
        // ContactErrorCallback.
        observable.observe(this, observer)
    }

    fun openPageActivity(
        page: CategoryResponse,
        pages: List<CategoryResponse>,
        isCreatedNow: Boolean
    ) {

        // The page decides which activity class hosts it, so switching pages may change the
        // activity type.
        val pageClass: Class<*> = page.pageClass
        val fbPageId: Long = page.fbPageId
        val pageId: Long = page.id
        val navigationId: Int = navigationId

        val intent = Intent(this, pageClass)
            .putExtra("EXTRA_PAGE_ID", fbPageId)
            .putExtra("EXTRA_FB_PAGE_ID", pageId)
            .putExtra("EXTRA_PAGES", ArrayList(pages))
            .putExtra("EXTRA_START_FROM_SELECTOR", true)

        if (isCreatedNow)
            intent.putExtra("EXTRA_CREATED_NOW", true)

        // The extra is left out only when navigationId equals Int.MAX_VALUE, letting the new
        // activity fall back to its start destination.
        if (navigationId != Int.MAX_VALUE)
            intent.putExtra("EXTRA_NAVIGATION", navigationId)

        startActivity(intent)
        // Calling this after both startActivity and finish suppresses the open and close
        // animations, so the swap looks like an in-place refresh.
        overridePendingTransition(0, 0)
        finish()
        overridePendingTransition(0, 0)
    }

    fun openFirstMatchingPage(pages: List<CategoryResponse>) {
        try {
            // blockingFirst throws NoSuchElementException when no page matches, including for an
            // empty list. The catch logs it and opens nothing.
            val page = Observable
                .fromIterable(pages)
                .filter(PageRecordIdPredicate(this))
                .blockingFirst()

            openPageActivity(page, pages, isCreatedNow)
        } catch (e: NoSuchElementException) {
            Timber.e(e)
        }

    }

    companion object {
        /**
         * Exposes the companion object as a static field for Java callers.
         */
        @JvmField
        val companion = this
    }
}
