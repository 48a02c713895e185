/*
 * Animates the ChatAdapter's RecyclerView back to position 0, reading recyclerView only when run
 * so a posted runnable sees the current value; a null view is skipped.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopRunnable implements Runnable {
  public final ChatAdapter fragment;

  @Override
  public final void run() {
    ChatAdapter fragment = this.fragment;
    RecyclerView recyclerView = fragment.recyclerView;
    if (recyclerView != null) {
      recyclerView.smoothScrollToPosition(0);
    }
  }

  public ScrollToTopRunnable(ChatAdapter chatAdapter) {
    this.fragment = chatAdapter;
  }
}
