/*
 * Builds one course row layout for every item, with a loading footer, and hands each holder the
 * listener given at construction.
 */
package app.ui.adapter

import android.view.ViewGroup
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.CourseViewHolder
import com.bit.tharapa.R

class CourseAdapter(val listener: CourseListener) : AbstractListAdapter<BaseViewHolder<Any>, Any>() {

    /**
     * Declares no methods, so it only types the object passed to each holder.
     */
    interface CourseListener
    
    override fun getFooterLayoutRes(): Int {
        return R.layout.item_loading
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return CourseViewHolder(inflateView(R.layout.item_course_list, parent), listener)
    }

}
