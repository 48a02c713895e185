/*
 * Drives an enrollment lookup: requests posted to either of two single-shot streams are merged,
 * each fetches page 1 of enrollments, and the first enrollment found becomes enrollResult. isBusy
 * turns true when a primary request is posted and false when a result or an error message arrives.
 * At creation without an enrollment, a logged-in user gets a primary request built from the ids; a
 * logged-out user's ids go to enrollInput instead.
 */
package app.viewmodel

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.single.SingleLiveEvent
import app.repository.ApiService
import app.request.Enrollment
import app.request.EnrollListRequest
import app.util.mergeLiveData

class EnrollViewModel(
    private val repository: ApiService,
    enrollId: String,
    fbPageId: String,
    pageId: String,
    enrollInfo: Enrollment?
) :
    BaseViewModel() {

    val enrollInput = SingleLiveEvent<Triple<String, String, String>>()
    val primaryEnrollRequests = SingleLiveEvent<EnrollListRequest>()
    val secondaryEnrollRequests =
        SingleLiveEvent<EnrollListRequest>()

    /**
     * switchMap stops forwarding the older fetch once a newer request arrives; secondary requests
     * fetch too but never set isBusy to true.
     */
    val enrollResult = mergeLiveData(primaryEnrollRequests, secondaryEnrollRequests)
        .switchMap { e ->
            val data = repository.getEnrollments(1, e, ErrorMessageSetter(errorMessage))
            data.map { EnrollListMapper().apply(it) }
        }
    val isBusy = mergeLiveData(
        primaryEnrollRequests.map { EnrollSuccessMapper().apply(it) },
        enrollResult.map { EnrollFailureMapper().apply(it) },
        errorMessage.map { EnrollInputMapper().apply(it) }
    )

    init {
        // With enrollInfo handed in, nothing is posted, so no fetch starts from here.
        if (enrollInfo == null) {
            if (repository.isLoggedIn) {
                // ids that are not numbers fall back to 0
                var pageId: Long = 0L
                // This local pageId shadows the constructor's pageId and is parsed from fbPageId.
                try {
                    pageId = fbPageId.toLong()
                } catch (e: NumberFormatException) {
                }

                var subscriberId: Long = 0L
                try {
                    subscriberId = enrollId.toLong()
                } catch (e: NumberFormatException) {

                }

                // Only the two parsed ids vary; the remaining positional arguments are fixed, with
                // "desc" ordering.
                primaryEnrollRequests.value = EnrollListRequest(
                    pageId,
                    null,
                    null,
                    null,
                    null,
                    "desc",
                    0,
                    subscriberId
                )
            } else {
                // The Triple order is enrollId, pageId, fbPageId, unlike the constructor's
                // enrollId, fbPageId, pageId.
                enrollInput.value = Triple(enrollId, pageId, fbPageId)
            }
        }
    }
}
