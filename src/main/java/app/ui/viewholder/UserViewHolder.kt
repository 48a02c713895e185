/*
 * Shows an AssignUser's name and email in a row, and attaches a DelegateClickListener, built from
 * the delegate and this holder, to the whole item once in init.
 */
package app.ui.viewholder

import android.view.View
import app.databinding.ItemEmailUserBinding
import app.model.response.AssignUser

class UserViewHolder(itemView: View, delegate: UserClickListener) :
    BindingViewHolder<ItemEmailUserBinding>(ItemEmailUserBinding.bind(itemView)) {

    init {
        itemView.setOnClickListener(
            DelegateClickListener(
                delegate, this
            )
        )
    }

    override fun bind(data: Any) {
        data as AssignUser
        val name: String = data.name
        val email: String? = data.email
        binding.tvUserName.text = (name)
        // email may be null, and a TextView given null text shows it as empty.
        binding.tvUserEmail.text = (email)
    }

    interface UserClickListener {
        fun onItemClick(data: AssignUser, position: Int)
    }
}
