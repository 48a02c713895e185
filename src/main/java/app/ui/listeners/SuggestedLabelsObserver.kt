/*
 * Rebuilds the suggested labels chip group from the observed list. Old chips are removed, then one
 * chip per label is added, each with a ChatUserAllLabelClickAction for that label.
 */
package app.ui.listeners

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bit.tharapa.R
import app.model.response.AllLabel
import com.bit.tharapa.ui.activity.ChatUserActivity
import com.google.android.material.chip.Chip

class SuggestedLabelsObserver(private val activity: ChatUserActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val labels = t as List<AllLabel>?

        with(activity) {
            val group = binding.suggestedLabelsGroup

            if (group.childCount != 0) {
                binding.suggestedLabelsGroup.removeAllViews()
            }

            val layout = group.layoutParams

            // An empty list pins the group to 40 dp so the area keeps its height; otherwise it
            // wraps its chips. A null list throws at the !!.
            layout.height = if (labels!!.isEmpty()) app.util.ViewUtils.convertDpToPixel(40) else ViewGroup.LayoutParams.WRAP_CONTENT
            group.layoutParams = layout

            labels.forEach { label ->
                val componentView =
                        layoutInflater.inflate(R.layout.chip_suggest_label, binding.labelsGroup, false)

                with(componentView as Chip) {
                    text = label.name
                    setOnClickListener(ChatUserAllLabelClickAction(activity, label))
                }

                binding.suggestedLabelsGroup.addView(componentView)
            }
        }
    }
}
