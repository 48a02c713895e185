/*
 * Drives a chat fragment's customer list from a framework SearchView. A submitted non-empty query
 * reloads customers filtered by name. Clearing the text reloads the shop's full list by its stored
 * shop id.
 */
package app.ui.callbacks

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import app.databinding.ChatUserListBinding
import com.bit.tharapa.chat.model.PostContent
import com.bit.tharapa.ui.fragment.ChatWithCustomerFragment

class ChatSearchListener(
    private val fragment: ChatWithCustomerFragment
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        if (!TextUtils.isEmpty(query)) {
            val searchQuery = PostContent().apply { name = query }
            fragment.loadCustomers(searchQuery)
        }
        // Returning false lets the SearchView run its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Only empty text reloads here, so non-empty typing changes nothing until it is submitted.
        if (TextUtils.isEmpty(newText)) {
            val content = PostContent().apply {
                shop_id = fragment.sharedPreferences!!.getLong("shop_id", 0L).toInt()
            }
            fragment.loadCustomers(content)
        }

        // Keeps the search view's close button hidden.
        val searchPlateId = fragment.resources.getIdentifier("android:id/search_close_btn", null, null)
        // The cast requires the fragment's binding to be a ChatUserListBinding, or it throws.
        val searchView = (fragment.binding as ChatUserListBinding).searchView
        // The close button id is looked up by name at runtime, and the cast requires that view to
        // be an ImageView.
        val searchPlate = searchView.findViewById<View>(searchPlateId) as ImageView
        searchPlate.visibility = View.GONE
        return false
    }
}
