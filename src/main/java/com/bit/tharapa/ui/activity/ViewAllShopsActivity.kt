/*
 * Lists shops page by page, with search. Requests go out by setting values on the view model's
 * getShops (page size 10 and page number) and searchShops (page size 10, page 1 and the query).
 * Results come back through observers on shopsLiveData and loadMoreLiveData. PagingScrollListener
 * is attached to the RecyclerView and uses this activity as its PageSource, calling hasNext and
 * loadPage.
 */
package com.bit.tharapa.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model.response.CategoryResponse
import app.databinding.ActivityViewAllShopsBinding
import app.repository.ApiRepositoryImpl
import app.ui.adapter.ShopSearchAdapter
import app.ui.scroll.PagingScrollListener
import app.ui.listeners.BaseActivity
import app.ui.listeners.ShopSelectListener
import app.ui.listeners.ViewAllShopsListProvider
import app.ui.listeners.ViewAllShopsLoadObserver
import app.ui.listeners.ViewAllShopsProvider
import app.ui.listeners.ViewAllShopsRefreshObserver
import app.viewmodel.ChatViewModelFactory
import app.viewmodel.RelatedPagesViewModel
import com.bit.tharapa.ui.customview.SearchFilterView
import androidx.lifecycle.MutableLiveData

class ViewAllShopsActivity : BaseActivity<ActivityViewAllShopsBinding>(),
    SearchFilterView.SearchEnteredListener,
    SwipeRefreshLayout.OnRefreshListener,
    PagingScrollListener.PageSource {

    lateinit var shopsAdapter: ShopSearchAdapter
    @JvmField var paginator: PagingScrollListener? = null

    /**
     * Gets the repository singleton when the activity is constructed, before onCreate or the view
     * model run.
     */
    init {
        ApiRepositoryImpl.getInstance()
    }

    /**
     * Created lazily on first access through ChatViewModelFactory and kept across configuration
     * changes.
     */
    val viewModel: RelatedPagesViewModel by viewModels { ChatViewModelFactory() }
    /**
     * Starts false and is never assigned in this class, so hasNext reports whatever other code has
     * set.
     */
    @JvmField var hasMore: Boolean = false

    companion object {
        private const val INITIAL_VALUE = 0
    }

    public override fun createBinding(): ActivityViewAllShopsBinding {
        return ActivityViewAllShopsBinding.inflate(layoutInflater)
    }

    public override fun showError(errorMessage: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        shopsAdapter = ShopSearchAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        paginator = PagingScrollListener(
            10,
            10,
            this,
            null
        )
        binding.apply {
            // Pull-to-refresh is turned off, so the gesture never reaches onRefresh.
            swipeRefresh.isEnabled = false

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = shopsAdapter

            paginator?.also {
                it.recyclerView = recyclerView
            }

            shopsAdapter.listener = ShopSelectListener(this@ViewAllShopsActivity)

            searchFilterView.setToggleUi("view_all_shops")
            searchFilterView.setOnSearchEnteredListener(this@ViewAllShopsActivity)
        }

        // The progress bar is shown before the observers are attached and the first page is
        // requested.
        setLoading(true)
        // observers
        viewModel.shopsLiveData.observe(ViewAllShopsProvider({ lifecycle }), ViewAllShopsLoadObserver(this))
        viewModel.loadMoreLiveData.observe(ViewAllShopsListProvider({ lifecycle }), ViewAllShopsRefreshObserver(this))
        loadPage(PagingScrollListener.FIRST_PAGE)

    }

    fun setLoading(visible: Boolean) {
        when {
            visible -> binding.progressBar.visibility = View.VISIBLE
            else -> binding.progressBar.visibility = View.GONE
        }
    }

    override fun onRefresh() {
        // Refresh asks for page INITIAL_VALUE (0) with size 10, whereas the first load uses
        // PagingScrollListener.FIRST_PAGE.
        viewModel.getShops.setValue(Pair(10, INITIAL_VALUE))
    }

    override fun onSearchEntered(query: String) {
        setLoading(true)
        // The paginator is re-enabled before a search so paging can resume for the search results,
        // which start at page 1.
        paginator?.reEnable()
        viewModel.searchShops.setValue(Triple(10, 1, query))
    }

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun loadPage(nextPage: Int) {
        // Called for the first page from onCreate and, as PageSource, by the paginator for later
        // pages; each call sets a new value on getShops.
        viewModel.getShops.setValue(Pair(10, nextPage))
    }

    @JvmField var shopsData: MutableLiveData<List<CategoryResponse>>? = null
    var selectedShop: CategoryResponse? = null

}
