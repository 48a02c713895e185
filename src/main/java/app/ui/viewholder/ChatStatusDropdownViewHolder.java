/*
 * Dropdown-row holder that adds nothing to ChatStatusViewHolder's title binding.
 */
package app.ui.viewholder;

import android.view.View;

public class ChatStatusDropdownViewHolder extends ChatStatusViewHolder {
    public ChatStatusDropdownViewHolder(View view) {
        super(view);
    }
}
