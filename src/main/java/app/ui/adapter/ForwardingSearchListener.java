/*
 * Passes video-open events from a video message row on to whatever listener the ChatAdapter
 * returns at that moment.
 */
package app.ui.adapter;

import app.ui.viewholder.VideoMessageViewHolder;

public final class ForwardingSearchListener implements VideoMessageViewHolder.Listener {
  public final ChatAdapter fragment;

  @Override
  public final void onVideoOpen(String url, int position) {
    ChatAdapter fragment = this.fragment;
    VideoMessageViewHolder.Listener listener = fragment.getListener();
    // The listener is fetched at each event, so one set later is still reached; with none set the
    // event is dropped.
    if (listener != null) {
      listener.onVideoOpen(url, position);
    }
  }

  public ForwardingSearchListener(ChatAdapter chatAdapter) {
    this.fragment = chatAdapter;
  }
}
