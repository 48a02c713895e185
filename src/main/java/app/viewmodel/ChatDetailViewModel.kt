/*
 * Loads the pages of one chat and sends messages in it as LiveData streams. Setting pageRequest or
 * sendInput starts a repository call through switchMap. A details result also sets the user shown
 * in chatRoom, and a send result clears the pending attachment. Errors from both calls go to
 * errorMessage, which also ends loading. Construction shows any user passed in, then asks for page
 * 1.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.doOnNext
import app.livedata.single.SingleLiveEvent
import app.model.response.Chat2
import app.model.response.ChatDetailsResponse
import app.model.response.ChatUser
import app.request.ChatDetailRequest
import com.bit.tharapa.util.media.FileUtils.AttachmentDetail
import app.repository.ApiService
import app.util.mergeLiveData
import java.io.File

class ChatDetailViewModel(
    private val pageUrl: String,
    private val pageId: Long,
    @JvmField val chatId: Long,
    private val updatedAt: String,
    private val user: ChatUser?,
    private val repository: ApiService)
    : BaseViewModel() {
    private val pageRequest = MutableLiveData<ChatDetailRequest>()
    /**
     * This is built while pageRequest is still empty, and init sets it only after every property
     * exists, so selectedUser below is ready when the lambda runs. The Boolean is true only for
     * page 1: page 3 gives (details, false).
     */
    @JvmField val chatDetails = pageRequest.switchMap { request ->
        repository.chatDetails(request, errorMessage::postValue).doOnNext { chatsResponse ->
            if (user != null) {
                user.labels = chatsResponse?.user?.labels
                selectedUser.value = user to pageUrl
            } else {
                // With no user passed in, the response's user is taken only when its id differs
                // from the one shown, so later pages don't emit the same user again.
                if(chatsResponse?.user != null && selectedUser.value?.first?.id != chatsResponse?.user?.id){
                    selectedUser.value = chatsResponse?.user!! to pageUrl
                }
            }
        }.map { Pair(it, request.page == 1) }
    }

    private val selectedUser = MutableLiveData<Pair<ChatUser, String>>()
    val chatRoom: LiveData<Pair<ChatUser, String>> get() = selectedUser

    @JvmField val labels = MutableLiveData<Chat2>()
    val chats: LiveData<Chat2> get() = labels

    @JvmField val sendInput = MutableLiveData<String?>()
    val sendResult = sendInput.switchMap {
        // The type sent is the mime type's part before the slash, so "image/png" gives "image".
        // With no attachment it is "text".
        repository.chatSend(
            chatId,
            pageId,
            it,
            attachmentRequest.value?.mimeType?.split("/")?.first()?: "text",
            attachmentRequest.value,
            errorMessage::postValue).doOnNext { attachmentRequest.value = null }
    }
    @JvmField val attachmentRequest = MutableLiveData<Attachment?>()
    // the pending attachment is cleared once a send result arrives; a failed send keeps it
    val attachment = mergeLiveData(attachmentRequest, sendResult.map { null })

    @JvmField val messageEvent = SingleLiveEvent<ChatDetailsResponse>()
    val chatUser: LiveData<ChatDetailsResponse> get() = messageEvent

    // busy while the first page loads, until details or an error arrive
    val loading = mergeLiveData(pageRequest.map { it.page == 1 }, chatDetails.map { false }, errorMessage.map { false })

    init {
        if (user != null) {
            selectedUser.value = user to pageUrl
        }
        requestPage(1)
    }

    /**
     * Each call replaces the request, and switchMap then drops the previous load, so only the
     * latest page's result reaches chatDetails.
     */
    fun requestPage(page: Int) {
        pageRequest.value = ChatDetailRequest(pageId, chatId, updatedAt, page)
    }

    data class Attachment(
        @JvmField val file: File,
        val detail: AttachmentDetail,
        val mimeType: String
    )
}
