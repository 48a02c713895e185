/*
 * Builds an OtpViewModel on the repository from ApiRepositoryImpl.getInstance(), returning it for
 * any requested modelClass.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiRepositoryImpl

class OtpViewModelFactory :ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository=ApiRepositoryImpl.getInstance()
        return OtpViewModel(repository) as T
    }
}
