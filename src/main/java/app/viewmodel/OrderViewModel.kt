/*
 * Holds one order screen: the order list, its status changes and a cart's payment history. Each
 * single-shot request stream is switchMapped onto a repository call whose errors go to
 * errorMessage; order results and status changes share the orders field through their mappers. At
 * creation a logged-in user sets errorEvent, asks for payment history, and fetches orders only
 * when none were handed in; a logged-out user's ids are posted to orderInputRequests.
 */
package app.viewmodel

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.single.SingleLiveEvent
import app.model.Order
import app.repository.ApiService
import app.request.PaymentHistoryRequest
import app.util.ViewUtils

class OrderViewModel(
    private val repository: ApiService,
    orderId: String,
    fbPageId: String,
    pageId: String,
    cartId: String?,
    orders: List<Order>?
) : BaseViewModel() {

    var orders = orders

    @JvmField val statusChangeRequests = SingleLiveEvent<Pair<String, String>>()
    private val orderRequests = SingleLiveEvent<Triple<Long, Long, Long?>>()
    private val orderIdRequests = SingleLiveEvent<String>()
    val orderInputRequests = SingleLiveEvent<LoginIds>()
    val statusInput = SingleLiveEvent<String>()

    val statusChangeResult = statusChangeRequests.switchMap { e ->
        val status = e.first
        val note = e.second
        // Status changes act on the first order only, so orders must already hold at least one.
        val order = this.orders!!.first()
        // A non-numeric cartId is sent as null, and so is a subscriber id of zero or below.
        val data = repository.changeOrderStatus(
            order.id.toLong(),
            order.cartId.toLongOrNull(),
            status,
            pageId.toLong(),
            order.fbSubscriberId.takeIf { it > 0 },
            ViewUtils.encodeText(note),
            ErrorMessageSetter(errorMessage)
        )
        data.map { OrderStatusMapper(this, status).apply(it) }
    }
    /**
     * The Triple (order, fb page, cart) reaches getOrder as order, cart, fb page.
     */
    val orderResult = orderRequests.switchMap { e ->
        val data =
            repository.getOrder(e.first, e.third, e.second, "all", ErrorMessageSetter(errorMessage))
        data.map { OrderListMapper(this).apply(it) }
    }

    val paymentList = orderIdRequests.switchMap { s ->
        val y = if (cartId == null) {
            null
        } else PaymentHistoryRequest(cartId)
        repository.getPaymentHistory(y, ErrorMessageSetter(errorMessage))
    }

    fun postStatus(status: String) {
        statusInput.value = status
    }

    init {
        if (repository.isLoggedIn) {
            errorEvent.value = true
            // A null cartId posts the text "null".
            orderIdRequests.value = cartId.toString()
            // Orders not handed in (a notification or a link) are fetched by their ids.
            if (orders == null) {
                // Non-numeric orderId or fbPageId throws NumberFormatException here; a non-numeric
                // cartId becomes null.
                orderRequests.value = Triple(orderId.toLong(), fbPageId.toLong(), cartId?.toLongOrNull())
            }
        } else {
            orderInputRequests.value = LoginIds(orderId, pageId, fbPageId, cartId)
        }
    }
}
