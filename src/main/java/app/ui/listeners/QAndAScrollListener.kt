/*
 * Hides the question-and-answer floating button while the list scrolls down (positive dy). It
 * shows the button on any upward scroll or on a zero-delta callback, such as the one RecyclerView
 * sends after layout.
 */
package app.ui.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityQuestionAnswerBinding
import com.bit.tharapa.ui.activity.QAndAActivity

class QAndAScrollListener(private val activity: QAndAActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            (activity.binding as ActivityQuestionAnswerBinding).fab.hide()
        } else {
            (activity.binding as ActivityQuestionAnswerBinding).fab.show()
        }
    }
}
