/*
 * Takes the order list of the first entry in a sale-orders response, stores it on the view model's
 * shared orders field and returns it.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import app.model.Order
import app.model.response.SaleOrdersResponse

class OrderListMapper(private val viewModel: OrderViewModel) : Function<SaleOrdersResponse, List<Order>?> {
    override fun apply(o: SaleOrdersResponse): List<Order>? {
        val response = o
        // Each response clears the errorEvent flag that OrderViewModel's init set.
        viewModel.errorEvent.value = false
        viewModel.orders = response.data.firstOrNull()?.orderList
        // An empty data list and a null order list both leave orders null.
        if (viewModel.orders == null) {
            viewModel.errorMessage.value = "Data not found!"
        }
        return viewModel.orders
    }
}
