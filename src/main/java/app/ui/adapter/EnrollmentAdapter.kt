/*
 * Builds one enrollment row layout for every item, with a loading footer, and passes the listener
 * from the constructor straight to each holder. Its listener type adds nothing to the holder's
 * order click contract.
 */
package app.ui.adapter

import android.view.ViewGroup
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.EnrollmentViewHolder
import com.bit.tharapa.R

class EnrollmentAdapter(val listener: EnrollmentListener) : AbstractListAdapter<BaseViewHolder<Any>, Any>() {


    interface EnrollmentListener : EnrollmentViewHolder.OrderClickListener

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return EnrollmentViewHolder(inflateView(R.layout.item_enrollment_list, parent), listener)
    }

    override fun getFooterLayoutRes(): Int {
        return R.layout.item_loading
    }
}
