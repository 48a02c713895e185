/*
 * Supplies OrderViewModel with a repository, order and page identifiers and optional order items,
 * and hands any other requested class to the default factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.Order
import app.repository.ApiService

class OrderViewModelFactory(private val repository:ApiService,
                            private val orderId: String,
                            private val internalOrderId:String?,
                            private val fbPageId: String,
                            private val pageId: String,
                            private val items: List<Order>?): ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (OrderViewModel::class.java.isAssignableFrom(modelClass)){
            // The nullable internalOrderId and items pass through unchanged, with internalOrderId
            // placed after the two page ids rather than in the factory's parameter order.
            return OrderViewModel(repository,orderId,fbPageId,pageId,internalOrderId, items) as T
        }
        return super.create(modelClass)
    }
}
