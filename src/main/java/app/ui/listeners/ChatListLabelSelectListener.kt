/*
 * Copies the view model's first-page request with the chosen spinner label's id. Choosing the
 * label that is already set writes nothing, so observers of the request are not triggered again.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import app.model.response.AllLabel
import com.bit.tharapa.ui.activity.ChatListActivity

class ChatListLabelSelectListener(private val activity: ChatListActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        // The adapter must hold AllLabel items, or this cast throws.
        val label = parent.getItemAtPosition(position) as AllLabel
        activity.viewModel.run {
            // If no first-page request exists yet, the selection is ignored.
            userFirstPageRequest.value?.let { request ->
                // if the selected label is already selected, return
                if (label.id == request.labelId) return

                // update the view model page request
                userFirstPageRequest.value = request.copy(labelId = label.id)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
