package app.ui.listeners

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import app.model.response.Label
import app.util.ViewUtils.convertDpToPixel
import app.util.ViewUtils.hideKeyboard
import com.bit.tharapa.R
import com.bit.tharapa.ui.activity.ChatUserActivity
import com.google.android.material.chip.Chip

class ChatUserLabelsObserver(
        private val activity: ChatUserActivity
) : Observer<List<Label>> {
    /**
     * Every change rebuilds all chips from scratch, so old chips never stay behind.
     */
    override fun onChanged(labels: List<Label>) {
        activity.binding.apply {
            // animate the label changes
            TransitionManager.beginDelayedTransition(root, null)
            labelsGroup.run {
                if (childCount != 0) removeAllViews()
                layoutParams = layoutParams.apply {
                    // With no labels the group keeps a fixed 40dp height instead of wrapping its
                    // content.
                    height = if (labels.isEmpty()) convertDpToPixel(40).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // add a chip for each label
            for (label in labels) {
                val chip = activity.layoutInflater.inflate(R.layout.chip_label, labelsGroup, false) as Chip
                chip.text = label.name

                // set the delete handler
                val handler = ChatUserLabelClickAction(activity, label)
                // Tapping the chip or its close icon sends the same remove request for this label.
                chip.setOnClickListener(ClickHandler(handler))
                chip.setOnCloseIconClickListener(ChatUserClickListener(handler))

                labelsGroup.addView(chip)
            }

            // reset the values in the edit text
            if (edLabel.hasFocus()) {
                // first hide the keyboard
                hideKeyboard(activity, edLabel)
                // clear focus from the edit text
                edLabel.clearFocus()
                // reset the value
                edLabel.setText(null)
            }
        }
    }
}
