/*
 * Admin chat row click callback that only stores the ChatUserAdapter it was created for, in owner.
 */
package app.ui.adapter;

import app.ui.viewholder.AdminChatViewHolder;

public final class AdapterCallback implements AdminChatViewHolder.ClickCallback {
  public final ChatUserAdapter owner;

  public AdapterCallback(ChatUserAdapter chatUserAdapter) {
    this.owner = chatUserAdapter;
  }
}
