/*
 * Lists the chat conversations of one page, picked by the page id in the launching intent, with
 * paging, search and status and label filters. LiveData from ChatViewModel feeds observer objects
 * that are given this activity. A socket observer tied to the lifecycle passes socket messages to
 * the view model. PagingScrollListener calls hasNext and loadPage, which forward the page number
 * to the view model. Choosing a conversation or a notification opens ChatRoomActivity.
 */
package com.bit.tharapa.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.databinding.ActivityChatListBinding
import app.request.AllLabelRequest
import app.model.response.AdminNotification
import app.model.response.CategoryResponse
import app.model.response.ChatUser
import app.chat.socket.listener.ChatReconnectObserver
import app.repository.ApiRepositoryImpl
import app.ui.adapter.ChatStatusSpinnerAdapter
import app.ui.adapter.ChatUserAdapter
import app.ui.adapter.ConversationAdapter
import app.ui.scroll.PagingScrollListener
import app.ui.viewholder.ChatStatusAdapter
import app.ui.listeners.BaseActivity
import app.ui.listeners.ChatListBackClickListener
import app.ui.listeners.ChatListErrorObserver
import app.ui.listeners.ChatListLabelSelectListener
import app.ui.listeners.ChatListLoadMoreObserver
import app.ui.listeners.ChatListNavListener
import app.ui.listeners.ChatListObserver
import app.ui.listeners.ChatListPageObserver
import app.ui.listeners.ChatListReadObserver
import app.ui.listeners.ChatListRefreshListener
import app.ui.listeners.ChatListSearchCloseClickListener
import app.ui.listeners.ChatListSearchWatcher
import app.ui.listeners.ChatListSpinnerObserver
import app.ui.listeners.ChatListStatusSelectListener
import app.ui.listeners.ChatListUpdateObserver
import app.ui.listeners.ChatSocketMessageListener
import app.ui.listeners.NewMessageHandler
import app.ui.listeners.PageSelectedListener
import app.ui.listeners.RefreshPageFunction
import app.viewmodel.ChatListViewModelFactory
import app.viewmodel.ChatViewModel
import app.media.util.Debouncer
import com.bit.tharapa.R
import com.bit.tharapa.TharapaApplication
import com.bit.tharapa.network.socket.ChatSocketObserver

class ChatListActivity : BaseActivity<ActivityChatListBinding>(),
        PagingScrollListener.PageSource,
        ConversationAdapter.ConversationListener,
        ChatUserAdapter.ChatUserListener {

    /**
     * Filled from the intent in onCreate and handed to the page selection view.
     */
    @JvmField var pages = ArrayList<CategoryResponse>()
    /**
     * Read by hasNext to let paging go on; resetChatAdapter sets it back to true.
     */
    @JvmField var hasMore = true
    /**
     * Given this activity as its PageSource, so scrolling near the end calls hasNext and then
     * loadPage.
     */
    @JvmField val pagination = PagingScrollListener(
        DEFAULT_FLAG,
        10,
        this,
        null
    )
    @JvmField val chatAdapter = ConversationAdapter(10)
    @JvmField val searchAdapter = ChatUserAdapter()
    /**
     * Uses pagination.pageSize, so pagination has to be declared above it for the field to be
     * ready here.
     */
    @JvmField val statusAdapter = ConversationAdapter(pagination.pageSize)
    @JvmField val labelAdapter = ChatStatusSpinnerAdapter()
    val searchDebouncer = Debouncer(900)
    @JvmField var socketObserver: ChatSocketObserver? = null
    @JvmField var selectedStatus = DEFAULT_FLAG
    private var pageId: Long = 0
    /**
     * The factory is built on first access and captures pageId at that moment. onCreate sets
     * pageId before its first use of viewModel, so moving any viewModel access ahead of that
     * assignment would bind the view model to page 0.
     */
    val viewModel: ChatViewModel by viewModels { ChatListViewModelFactory(pageId, ApiRepositoryImpl.getInstance()) }

    override fun createBinding() = ActivityChatListBinding.inflate(layoutInflater)

    override fun showError(errorMessage: String) {
        // Resets the pagination loading adapter before the toast, so a failed page load does not
        // leave it in its loading state.
        pagination.loadingAdapter.onReset()
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun loadPage(page: Int) {
        viewModel.updatePage(page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the extra is missing or the intent is null.
        pageId = intent?.getLongExtra("fb_page_id", DEFAULT_FLAG.toLong()) ?: 0
        // A missing extra, or one that is not an ArrayList, gives an empty list instead of a
        // crash.
        pages = intent?.getSerializableExtra("EXTRA_PAGES") as? ArrayList<CategoryResponse> ?: arrayListOf()
        viewModel.errorMessage.observe(this, ChatListErrorObserver(this))
        viewModel.canLoadMore.observe(this, ChatListLoadMoreObserver(this))
        viewModel.userFirstPageResult.observe(this, ChatListUpdateObserver(this))
        viewModel.userPageResult.observe(this, ChatListObserver(this))
        viewModel.chatDetailPage.observe(this, ChatListPageObserver(this))
        viewModel.chatLabels.observe(this, ChatListSpinnerObserver(this))
        viewModel.chatDetail.observe(this, NewMessageHandler(chatAdapter))
        viewModel.chatReadResult.observe(this, ChatListReadObserver(this))
        // Registered as a lifecycle observer, so it gets this activity's lifecycle events. Its
        // connection listener is given the progress view and a RefreshPageFunction bound to this
        // activity.
        socketObserver = ChatSocketObserver(
            pageId,
            ChatSocketMessageListener(viewModel)
        ).also {
            it.connectionListener = ChatReconnectObserver(binding.progress, RefreshPageFunction(this))
            this.lifecycle.addObserver(it)
        }
        chatAdapter.listener = this
        statusAdapter.listener = this
        searchAdapter.listener = this
        binding.swipeRefresh.setOnRefreshListener(ChatListRefreshListener(this))
        binding.edSearch.addTextChangedListener(ChatListSearchWatcher(this))
        binding.ivCloseSearch.setOnClickListener(ChatListSearchCloseClickListener(this))
        binding.bottomNav.setOnNavigationItemSelectedListener(ChatListNavListener(this))
        binding.ivBack.setOnClickListener(ChatListBackClickListener(this))
        binding.rvChats.setHasFixedSize(true)
        binding.rvChats.adapter = chatAdapter
        // Pagination is attached only after the adapter is set on the list.
        pagination.setRecyclerView(binding.rvChats)
        with(binding.pageSelectionView) {
            setPages(this@ChatListActivity.pages)
            setCurrentPageId(pageId)
            onPageSelectedListener = PageSelectedListener(this@ChatListActivity)
        }
        with(binding.spinnerStatus) {
            adapter = ChatStatusAdapter().also {
                it.replaceItems(
                    resources.getStringArray(R.array.chat_status).asList()
                )
            }
            onItemSelectedListener = ChatListStatusSelectListener(this@ChatListActivity)
        }
        with(binding.spinnerLabel) {
            adapter = labelAdapter
            onItemSelectedListener = ChatListLabelSelectListener(this@ChatListActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reset to 0 each time the screen starts. onConversationSelected sets it to a subscriber
        // id just before leaving, so that id only holds while the chat room is in front.
        viewModel.lastRequestedPage = DEFAULT_FLAG.toLong()
    }

    override fun onConversationSelected(user: ChatUser) {
        viewModel.lastRequestedPage = user.fbSubscriberId
        // If no page is selected, an empty string is passed as the page photo.
        val pageUrl = binding.pageSelectionView.currentPage?.photo ?: ""
        val pageId = user.fbPageId
        val subId = user.fbSubscriberId
        val updatedAt = user.updatedAt
        val launchIntent = Intent(this, ChatRoomActivity::class.java)
                .putExtra("fb_page_url", pageUrl)
                .putExtra("fb_page_id", pageId)
                .putExtra("fb_subscriber_id", subId)
                .putExtra("updated_at", updatedAt)
                .putExtra("chat_user", user)
        startActivity(launchIntent)
        overridePendingTransition(R.anim.slide_up, R.anim.empty)
    }

    override fun onUserSelected(noti: AdminNotification) {
        // A read request is sent only for unread notifications, where read equals 0. The chat room
        // opens either way.
        if (noti.read == DEFAULT_FLAG) {
            viewModel.chatReadRequest.setValue(noti)
        }
        ChatRoomActivity.Launcher.start(
            this,
                TharapaApplication.getAppPreferences().getString(noti.fbPageId.toString(), "")!!,
            noti.fbPageId,
            noti.fbSubscriberId,
            noti.updatedAt
        )
    }

    fun resetChatAdapter() {
        // Acts only when another adapter, such as the status adapter, is showing. It puts the chat
        // adapter back, empties the status list and sets hasMore so paging can resume.
        if (binding.rvChats.adapter != chatAdapter) {
            pagination.swapAdapter(chatAdapter)
            statusAdapter.setItems(listOf<Any>())
            hasMore = true
        }
    }

    fun refreshChats() {
        // Re-enables paging first, then asks again for the current page count and reloads the
        // labels for the view model's owner.
        pagination.reEnable()
        viewModel.updatePage(pagination.getPageCount())
        viewModel.labelRequest.setValue(AllLabelRequest(viewModel.ownerId))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
