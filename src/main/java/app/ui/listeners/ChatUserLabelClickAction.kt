/*
 * Click action that removes a label from the user shown in ChatUserActivity. It sets the view
 * model's removeLabelRequests to a request holding the user's page and subscriber ids and the
 * label id.
 */
package app.ui.listeners

import android.view.View
import app.model.response.Label
import app.request.RemoveLabelRequest
import com.bit.tharapa.ui.activity.ChatUserActivity

class ChatUserLabelClickAction(
        private val activity: ChatUserActivity,
        private val label: Label
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.run {
            getViewModel().run {
                removeLabelRequests.value = RemoveLabelRequest(
                        user.fbPageId, user.fbSubscriberId, label.id)
            }
        }
    }
}
