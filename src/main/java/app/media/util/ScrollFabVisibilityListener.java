package app.media.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollFabVisibilityListener extends RecyclerView.OnScrollListener {

  public final FloatingActionButton fab;

  public ScrollFabVisibilityListener(FloatingActionButton fab) {
    this.fab = fab;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // The visibility checks stop hide and show from being called again while the state is unchanged.
    if (dy > 0) {    //scroll down
      if (fab.getVisibility() == View.VISIBLE) {
        fab.hide();
      }
    } else {    //scroll up
      if (fab.getVisibility() != View.VISIBLE) {
        fab.show();
      }
    }
  }
}
