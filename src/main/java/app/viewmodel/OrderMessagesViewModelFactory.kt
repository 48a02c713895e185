/*
 * Builds an OrderMessagesViewModel for the given order id when the requested class allows it, and
 * otherwise defers to NewInstanceFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiService

class OrderMessagesViewModelFactory(
        private val repository: ApiService,
        private val orderId: Long
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // OrderMessagesViewModel or any supertype of it, such as ViewModel, passes this check.
        return if (OrderMessagesViewModel::class.java.isAssignableFrom(modelClass)) OrderMessagesViewModel(repository, orderId) as T
        else super.create(modelClass)
    }

}
