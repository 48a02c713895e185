package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.model.response.CategoryResponse
import app.repository.ApiService
import app.request.RelatedPageRequest

/**
 * The user's shops, a page at a time. getShops takes (rows per page, page); searchShops takes
 * (rows per page, page, keyword).
 */
class RelatedPagesViewModel(private val repository: ApiService) : BaseViewModel() {

    val getShops = MutableLiveData<Pair<Int, Int>>()
    val shopsLiveData: LiveData<List<CategoryResponse>> = getShops.switchMap { (rows, page) ->
        repository.getRelatedPages(RelatedPageRequest(rowsPerPage = rows), page, errorMessage::postValue)
    }

    val searchShops = MutableLiveData<Triple<Int, Int, String>>()
    val loadMoreLiveData: LiveData<List<CategoryResponse>> = searchShops.switchMap { (rows, page, keyword) ->
        repository.getRelatedPages(RelatedPageRequest(keyword, rows), page, errorMessage::postValue)
    }
}
