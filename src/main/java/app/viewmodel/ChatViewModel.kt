package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.model.response.AdminNotiResponse
import app.model.response.AdminNotification
import app.model.response.AllLabel
import app.model.response.ChatNewMessage
import app.model.response.ChatUser
import app.repository.ApiService
import app.request.AdminNotiRequest
import app.request.AllLabelRequest
import app.request.ChatUsersRequest
import app.request.ReadAdminNotiRequest
import app.util.mergeLiveData

/**
 * Conversations of one page: the main list, search results, notification history and labels.
 * Each result pairs a page of users with whether it is the first page.
 */
class ChatViewModel(
    @JvmField val ownerId: Long,
    private val repository: ApiService
) : BaseViewModel() {

    /**
     * Subscriber id of the conversation last opened, so its socket messages count as read.
     */
    @JvmField var lastRequestedPage = 0L

    val userFirstPageRequest = MutableLiveData<ChatUsersRequest>()
    val userFirstPageResult: LiveData<Pair<List<ChatUser>, Boolean>> = userFirstPageRequest.switchMap { request ->
        repository.getChatUsers(request, errorMessage::postValue).map { it to (request.page == 1) }
    }

    /**
     * Set while a search is shown; null otherwise.
     */
    val userPageRequest = MutableLiveData<ChatUsersRequest?>()
    val userPageResult: LiveData<Pair<List<ChatUser>, Boolean>> = userPageRequest.switchMap { request ->
        request?.let { repository.getChatUsers(it, errorMessage::postValue).map { users -> users to (it.page == 1) } }
    }

    /**
     * Page number and request while the history tab is shown; null otherwise.
     */
    @JvmField val historyRequest = MutableLiveData<Pair<Int, AdminNotiRequest>?>()
    val chatDetailPage: LiveData<AdminNotiResponse> = historyRequest.switchMap { request ->
        request?.let { (page, notiRequest) -> repository.getAdminNotiLogs(notiRequest, page, errorMessage::postValue) }
    }

    val labelRequest = MutableLiveData<AllLabelRequest>()
    val chatLabels: LiveData<List<AllLabel>> = labelRequest.switchMap {
        repository.getAllChatLabels(it, errorMessage::postValue).map { response -> response.data }
    }

    /**
     * A notification marked read on the server is emitted again with read set to 1.
     */
    val chatReadRequest = MutableLiveData<AdminNotification>()
    val chatReadResult: LiveData<AdminNotification> = chatReadRequest.switchMap { noti ->
        repository.changeAdminNotiReadStatus(ReadAdminNotiRequest(noti.id), errorMessage::postValue)
            .map { noti.apply { read = 1 } }
    }

    /**
     * New messages from the socket, passed on to the list as they come.
     */
    @JvmField val chatDetailRequest = MutableLiveData<ChatNewMessage>()
    val chatDetail: LiveData<ChatNewMessage> = chatDetailRequest

    /**
     * True while a page of the list, the search or the history loads; false once it or an error
     * arrives.
     */
    val canLoadMore: LiveData<Boolean> = mergeLiveData(
        userFirstPageRequest.map { true },
        userPageRequest.map { it != null },
        historyRequest.map { it != null },
        userFirstPageResult.map { false },
        userPageResult.map { false },
        chatDetailPage.map { false },
        errorMessage.map { false }
    )

    init {
        userFirstPageRequest.value = ChatUsersRequest(ownerId)
        labelRequest.value = AllLabelRequest(ownerId)
    }

    /**
     * Loads the given page of whichever list is shown: history, search results or conversations.
     */
    fun updatePage(page: Int) {
        val history = historyRequest.value
        val search = userPageRequest.value
        when {
            history != null -> historyRequest.value = page to history.second
            search != null -> userPageRequest.value = search.copy(page = page)
            else -> userFirstPageRequest.value =
                (userFirstPageRequest.value ?: ChatUsersRequest(ownerId)).copy(page = page)
        }
    }
}
