/*
 * Shows one cart's order details and the actions on it: status buttons, calling, chat, payslips,
 * invoice printing and delivery. Order, page and cart ids come from intent extras. A VIEW intent's
 * query parameters replace the ids, though not the cart id. These values and any orders passed as
 * a parcelable array go through OrderViewModelFactory into OrderViewModel. The buttons get
 * listener objects and the LiveData fields get observer objects, and each of these is built with
 * this activity. Phone calls are gated on the CALL_PHONE permission with request code 911, and
 * phoneNumber lets the permission result place the call.
 */
package com.bit.tharapa.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityOrderDetailBinding
import app.model.Order
import app.ui.DialogFactory
import app.ui.AlertDialogThemeProvider
import app.ui.adapter.OrderDetailAdapter
import app.ui.dialog.ImageViewerDialogFragment
import app.ui.listeners.BaseActivity
import app.ui.listeners.CallNumberRunnable
import app.ui.listeners.CancelOrderClickListener
import app.ui.listeners.OrderConfirmClickListener
import app.ui.listeners.OrderActionObserver
import app.ui.listeners.OrderDetailClickListener
import app.ui.listeners.OrderDetailInvoiceListener
import app.ui.listeners.OrderDetailListObserver
import app.ui.listeners.OrderDetailLoadingObserver
import app.ui.listeners.OrderDetailPaymentObserver
import app.ui.listeners.OrderDetailUpdateObserver
import app.ui.listeners.OrderErrorObserver
import app.ui.listeners.OrderLoginObserver
import app.ui.listeners.OrderPendingClickListener
import app.viewmodel.OrderViewModel
import app.viewmodel.OrderViewModelFactory
import com.bit.tharapa.R
import com.bit.tharapa.TharapaApplication
import androidx.appcompat.app.AlertDialog
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>(),
    AlertDialogThemeProvider, OrderDetailAdapter.OrderDetailListener {
    /**
     * Handler() binds to the Looper of the thread that first reads this property.
     */
    val handler by lazy {
        Handler()
    }

    override fun createBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: OrderViewModel

    /**
     * Filled only from the "extra_order_detail" extra, and passed on to the view model factory.
     */
    @JvmField var orders: List<Order>? = null
    @JvmField val orderAdapter = OrderDetailAdapter(this)
    /**
     * The payment type shown on the screen, which the invoice carries.
     */
    @JvmField var paymentType: String? = null
    /**
     * Set by bindOrders from the first order, so a call can be placed once permission is granted.
     */
    private var phoneNumber: String? = null
    private var pageId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.rvItems.adapter = orderAdapter

        // Ids default to "0" when neither the extras nor a deep link supply them.
        var id = "0"
        var fbPageId = "0"
        var pid = "0"
        var cartId: String? = null
        this.intent?.apply {
            id = getStringExtra("order_id") ?: "0"
            fbPageId = getStringExtra("fb_page_id") ?: "0"
            pid = getStringExtra("page_id") ?: "0"
            cartId = getStringExtra("cart_id")

            // Each parcelable is cast to Order. The first order's cartId overrides the "cart_id"
            // extra, and the screen is filled at once, before the view model runs.
            getParcelableArrayExtra("extra_order_detail")?.let { it ->
                orders = it.map { it as Order }
                orders?.let {
                    cartId = it[0].cartId
                    bindOrders(it)
                }
            }
        }

        // For a VIEW intent each id is read again from the URI. A parameter missing from the URI
        // resets that id to "0", even if an extra had set it.
        if (this.intent?.action == Intent.ACTION_VIEW) {
            this.intent?.data.apply {
                id = this?.getQueryParameter("order_id") ?: "0"

                fbPageId = this?.getQueryParameter("fb_page_id") ?: "0"

                pid = this?.getQueryParameter("page_id") ?: "0"
            }
        }

        // The view model gets the final ids, the cart id and any orders from the extras, which may
        // be null.
        val factory = OrderViewModelFactory(viewModelHolder, id, cartId, fbPageId, pid, orders)
        viewModel = ViewModelProvider(this, factory).get(OrderViewModel::class.java)

        binding.apply {
            btnPending.setOnClickListener(OrderPendingClickListener(this@OrderDetailActivity, binding))
            btnOrder.setOnClickListener(OrderDetailClickListener(this@OrderDetailActivity, binding))
            btnConfirm.setOnClickListener(OrderConfirmClickListener(this@OrderDetailActivity, binding))
            btnCancel.setOnClickListener(CancelOrderClickListener(this@OrderDetailActivity, binding))
        }

        viewModel.statusChangeResult.observe(this, OrderDetailUpdateObserver(this))
        viewModel.statusInput.observe(this, OrderActionObserver(this))
        viewModel.errorState.observe(this, OrderDetailLoadingObserver(this))
        viewModel.errorMessage.observe(this, OrderErrorObserver(this))
        viewModel.paymentList.observe(this, OrderDetailPaymentObserver(this))
        viewModel.orderResult.observe(this, OrderDetailListObserver(this))
        viewModel.orderInputRequests.observe(this, OrderLoginObserver(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request 911 from callPhone is handled. On grant the stored phoneNumber is called if
        // it is non-empty, and a refusal or empty result shows a toast.
        if (requestCode == 911) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    callPhone(phoneNumber ?: "")
                }
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * On API 21 and above the screen slides in from the bottom over 200 ms and slides out toward
     * the top, and older versions set no transitions.
     */
    public override fun applyWindowFlags(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            val slideEnter = Slide(Gravity.BOTTOM)
            slideEnter.duration = 200
            window.enterTransition = slideEnter

            val slideExit = Slide(Gravity.TOP)
            window.exitTransition = slideExit
        }
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * The chat opens only when the subscriber's updatedAt is non-null, and that value is passed as
     * the name. The page access token is read from app preferences keyed by the Facebook page id.
     */
    override fun onCall(order: Order) {
        val name = order.subscriber?.updatedAt
        if (name != null) {
            val pageAccessToken =
                TharapaApplication.getAppPreferences().getString(order.fbPageId.toString(), "")!!

            ChatRoomActivity.start(
                this, pageAccessToken,
                order.fbPageId, order.fbSubscriberId, name
            )
        }
    }


    override fun onMessage(order: Order) {
        callPhone(order.phone)
    }

    /**
     * The list must be non-empty, because the header, phone number and delivery data come from its
     * first order. The function also reveals the app bar, scroll view and buttons that
     * showLoading(true) hides.
     */
    fun bindOrders(order: List<Order>) {
        orderAdapter.setItems(order)
        val data = order.first()
        phoneNumber = data.phone
        with(binding) {
            val profileImage = data.subscriber?.photo
            com.bumptech.glide.Glide.with(this@OrderDetailActivity)
                .load(profileImage)
                .circleCrop()
                .placeholder(R.drawable.ic_person_outline_black_24dp)
                .error(R.drawable.ic_person_outline_black_24dp)
                .into(ivUser)

            appBar.visibility = View.VISIBLE
            nsv.visibility = View.VISIBLE
            cvButtons.visibility = View.VISIBLE

            tvUserName.text = data.name
            tvUserPhone.text = data.phone
            tvUserAddress.text = data.address
            tvUserFacebook.text = data.fbSubscriberId.toString()
            btnPrintInvoices.setOnClickListener(OrderDetailInvoiceListener(this@OrderDetailActivity, order))
            // The cart goes to DeliveryDetailActivity as the Delivery to arrange: the order's JSON
            // names are the Delivery's, its lines become the Delivery's "orders".
            findViewById<View>(R.id.btnDelivery)?.setOnClickListener {
                // The first order is turned into a JSON tree, the whole list is added as "orders",
                // and the township name is added. The result is then read back as a Delivery.
                val gson = com.google.gson.Gson()
                val json = gson.toJsonTree(data).asJsonObject
                json.add("orders", gson.toJsonTree(order))
                json.addProperty("township_name", data.township?.name)
                startActivity(Intent(this@OrderDetailActivity, DeliveryDetailActivity::class.java)
                    .putExtra("com.bit.tharapa.delivery", gson.fromJson(json, app.model.response.Delivery::class.java))
                    .putExtra("com.bit.tharapa.fb_page_id", data.fbPageId))
            }
        }
    }

    override fun onPayslip(order: Order) {
        val dialog = ImageViewerDialogFragment.newInstance(order.payslipImages)
        dialog.show(supportFragmentManager, null)
    }

    override fun createDialogBuilder(context: Context): AlertDialog.Builder {
        return DialogFactory.createAlertDialog(this, context)
    }

    /**
     * If the permission is missing, the call is left to onRequestPermissionsResult, which dials
     * the stored phoneNumber and not this phone argument.
     */
    fun callPhone(phone: String) {
        val callNumberRunnable =
            CallNumberRunnable(this, phone)
        // true when the permission has not been granted yet
        if (app.util.ViewUtils.isPermissionDenied(this, android.Manifest.permission.CALL_PHONE)) {
            androidx.core.app.ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CALL_PHONE), 911)
        } else {
            callNumberRunnable.run()
        }
    }

    /**
     * Hiding the loader only removes the progress bar with a ChangeBounds transition; the content
     * views become visible again only through bindOrders.
     */
    fun showLoading(show: Boolean) {
        with(binding) {
            if (show) {
                appBar.visibility = View.GONE
                nsv.visibility = View.GONE
                cvButtons.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            } else {
                TransitionManager.beginDelayedTransition(coordinator, ChangeBounds())
                progressBar.visibility = View.GONE
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
