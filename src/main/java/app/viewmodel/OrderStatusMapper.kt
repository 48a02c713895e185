/*
 * After a status change response, sets the new status on every held order and wraps those orders
 * with the response message.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import app.model.OrderDetail
import app.model.response.BaseResponse

class OrderStatusMapper(private val viewModel: OrderViewModel, private val status: String) :
        Function<BaseResponse, OrderDetail> {

    override fun apply(o: BaseResponse): OrderDetail {
        val response = o
        viewModel.orders?.forEach { it.status = status }
        // orders must be non-null here, or !! throws.
        return OrderDetail(viewModel.orders!!, response.message)
    }

}
