/*
 * Saves an edited order confirm message by replacing orderMessageRequests with a request carrying
 * the current fbPageId and the new message.
 */
package app.ui.callbacks

import app.request.MessagesRequest
import app.viewmodel.OrderMessagesViewModel

class OrderConfirmSaveCallback(
    private val viewModel: OrderMessagesViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        // If there is no current request, the message is dropped.
        val current = viewModel.orderMessageRequests.value ?: return
        viewModel.orderMessageRequests.value = MessagesRequest(
            fbPageId = current.fbPageId,
            orderConfirmMessage = message
        )
    }
}
