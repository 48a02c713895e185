/*
 * Shows the current assignee as a single chip. A non-null value hides the add button and rebuilds
 * the assign group with one chip. A null value only brings the add button back.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.bit.tharapa.R
import app.model.response.AssignUser
import com.bit.tharapa.ui.activity.ChatUserActivity
import com.google.android.material.chip.Chip

class AssignedLabelObserver(private val activity: ChatUserActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val assignedLabel = t as AssignUser?

        with(activity) {
            binding.addAssign.visibility = assignedLabel?.let {
                View.GONE
            } ?: View.VISIBLE

            assignedLabel?.let {
                val group = binding.assignByGroup

                // Clearing first keeps at most one chip in the group across repeated emissions.
                if (group.childCount != 0) {
                    binding.assignByGroup.removeAllViews()
                }

                val parent = binding.assignByGroup
                // labelsGroup only supplies layout params. attachToRoot is false, so the chip is
                // added to assignByGroup below.
                val child = layoutInflater.inflate(R.layout.chip_label, binding.labelsGroup, false)
                val chip = (child as Chip)

                chip.text = it.name
                chip.isCloseIconVisible = false

                parent.addView(chip)
            }
        }
    }
}
