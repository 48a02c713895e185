/*
 * Inflates the email user row for every item and wires each holder to an EmailUserClickRelay. The
 * relay forwards clicks to whatever listener this adapter holds at click time, so the listener can
 * be set or swapped after rows exist.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.UserViewHolder
import com.bit.tharapa.R

class EmailUserAdapter() : BaseListAdapter<BaseViewHolder<Any>, Any>() {

    @JvmField var listener: EmailUserListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = inflateView(R.layout.item_email_user, parent)
        return UserViewHolder(view, EmailUserClickRelay(this))
    }


    interface EmailUserListener: UserViewHolder.UserClickListener

}
