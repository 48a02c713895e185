/*
 * Holds the state of the profile screen for one chat user: its star flag, labels, selectable
 * labels, assigned user and email users. Each action is a request LiveData. Its switchMap calls
 * ApiService, hands over errorMessage::postValue for failures, and maps the reply into the value
 * the screen observes. mergeLiveData joins that result with a starting or locally edited value.
 * Adding or removing a label edits the lists in place rather than fetching them again. init
 * triggers the first label fetch.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.doOnNext
import app.livedata.single.SingleLiveEvent
import app.model.response.AllLabel
import app.model.response.AssignUser
import app.model.response.ChatUser
import app.model.response.Label
import app.model.response.UserLabelsResponse
import app.repository.ApiService
import app.request.AddLabelRequest
import app.request.AllLabelRequest
import app.request.AssignUserRequest
import app.request.ChatUserStarRequest
import app.request.RemoveLabelRequest
import app.request.UserLabelsRequest
import app.util.mergeLiveData

class ChatUserViewModel(
    @JvmField val user: ChatUser,
    val selectedUser: AssignUser?,
    val repository: ApiService
) : BaseViewModel() {
    val userData = MutableLiveData<ChatUser>(user)
    @JvmField val starRequests = MutableLiveData<ChatUserStarRequest>()
    /**
     * Star changes reach the screen through this stream. With switchMap, each new starRequests
     * value drops the earlier call's result.
     */
    val profile: LiveData<ChatUser> = mergeLiveData(
        userData,
        starRequests.switchMap { request ->
            repository.chatStarUser(request, errorMessage::postValue)
                .map {
                    // Copies the constructor's user, not the latest profile value, so only star
                    // differs from the user the screen opened with.
                    user.copy(star = request.star)
                }
        }
    )

    val labelRequests = MutableLiveData<UserLabelsRequest>()
    /**
     * Only the latest request's response is followed. The first request comes from init.
     */
    val userLabel: LiveData<UserLabelsResponse> = labelRequests.switchMap {
        repository.getUserLabels(it, errorMessage::postValue)
    }
    @JvmField val addLabelRequests = MutableLiveData<AddLabelRequest>()
    val removeLabelRequests = MutableLiveData<RemoveLabelRequest>()
    val labels: LiveData<List<Label>> = mergeLiveData(
        userLabel.map { it.subLabels },
        addLabelRequests.switchMap { itRequest ->
            repository.addLabel(itRequest, errorMessage::postValue)
                .map { it.data }
                .doOnNext {
                    // Drop the newly added label from the selectable labels
                    if (itRequest.labelId > 0L) {
                        // Ids of 0 or below skip the filter. For example, labelId 5 applied to
                        // selectable ids [null, 3, 5] leaves [null, 3].
                        subLabelsData.value =
                            subLabelsState.value?.filter { it.id == null || it.id != itRequest.labelId }
                    }
                }
        },
        removeLabelRequests.switchMap { removeRequest ->
            repository.removeLabel(removeRequest, errorMessage::postValue)
                .map {
                    // Filters the list now shown, so removing id 3 from [2, 3] gives [2]. If
                    // labels has no value yet, the result is an empty list.
                    labels.value?.filter { it.id != removeRequest.labelId } ?: emptyList()
                }
        }
    )
    /**
     * Only read inside the add-label callback above, which runs after construction, so declaring
     * it later does not leave it unset there.
     */
    val subLabelsData = MutableLiveData<List<AllLabel>>()
    /**
     * The server's selectable labels and the local edits from adding labels feed this one stream.
     */
    val subLabelsState: LiveData<List<AllLabel>> = mergeLiveData(userLabel.map { it.data }, subLabelsData)


    val selectedUserData = MutableLiveData<AssignUser?>(selectedUser)
    val assignRequests = SingleLiveEvent<AssignUser>()
    val assignedLabels: LiveData<AssignUser?> = mergeLiveData(
        assignRequests.switchMap { assignUser ->
            val request = AssignUserRequest(user.fbPageId, user.fbSubscriberId, assignUser.id)
            // Uses this chat's page and subscriber ids plus the chosen user's id. On a reply, the
            // chosen user becomes the assigned value.
            repository.chatAssignUser(request, errorMessage::postValue)
                .map { assignUser }
        },
        selectedUserData
    )

    @JvmField val emailRequests = MutableLiveData<AllLabelRequest>()
    @JvmField val emailResult = SingleLiveEvent<List<AssignUser>>()
    /**
     * emailResult lets a list be pushed straight into this stream, next to the lists that were
     * fetched.
     */
    @JvmField val emailState: LiveData<List<AssignUser>> = mergeLiveData(
        emailResult,
        emailRequests.switchMap { e ->
            repository.chatEmailUsers(e, errorMessage::postValue)
                .map { it.data }
        })

    init {
        // Runs after every property initializer above, so userLabel already exists. The fetch
        // starts once userLabel is observed.
        labelRequests.value = UserLabelsRequest(user.fbPageId, user.fbSubscriberId)
    }
}
