/*
 * Conversation row listener that holds the ConversationAdapter it was created for and defines no
 * methods of its own.
 */
package app.ui.adapter;

import app.ui.viewholder.ConversationViewHolder;

public final class ConversationUserListener implements ConversationViewHolder.Listener {
  public final ConversationAdapter adapter;

  public ConversationUserListener(ConversationAdapter conversationAdapter) {
    this.adapter = conversationAdapter;
  }
}
