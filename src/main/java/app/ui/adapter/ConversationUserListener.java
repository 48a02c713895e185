package app.ui.adapter;

import app.ui.viewholder.UserMessageHolder;

/**
 * User item listener for conversation messages that holds its ConversationAdapter.
 */
public final class ConversationUserListener implements UserMessageHolder.UserItemListener {
  public final ConversationAdapter adapter;

  public ConversationUserListener(ConversationAdapter conversationAdapter) {
    this.adapter = conversationAdapter;
  }
}
