/*
 * Click action that adds a label to the user shown in ChatUserActivity. It sets the view model's
 * addLabelRequests to a request built from the user's page and subscriber ids and the label's id
 * and name.
 */
package app.ui.listeners

import android.view.View
import app.model.response.AllLabel
import app.request.AddLabelRequest
import com.bit.tharapa.ui.activity.ChatUserActivity

class ChatUserAllLabelClickAction(
        private val activity: ChatUserActivity,
        private val label: AllLabel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.run {
            getViewModel().run {
                // label.id must be non-null; the !! throws otherwise.
                addLabelRequests.value = AddLabelRequest(
                        user.fbPageId, user.fbSubscriberId, label.id!!, label.name)
            }
        }
    }
}
