/*
 * Loads an order's messages: a MessagesRequest for the order id is posted at creation, and each
 * posted request is fetched through the repository, with errors written to errorMessage.
 */
package app.viewmodel

import androidx.lifecycle.switchMap
import app.livedata.single.SingleLiveEvent
import app.repository.ApiService
import app.request.MessagesRequest

class OrderMessagesViewModel(
    private val repository: ApiService,
    private val orderId: Long
) : BaseViewModel() {
    val orderMessageRequests = SingleLiveEvent<MessagesRequest>()

    val orderMessages = orderMessageRequests.switchMap {
        val data = repository.orderMessages(it, ErrorMessageSetter(errorMessage))
        data
    }

    init {
        // The fetch runs once orderMessages gets an active observer.
        orderMessageRequests.value = MessagesRequest(orderId)
    }

}
