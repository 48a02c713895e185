package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The type Video view binding.
 */
public final class VideoViewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final VideoView videoView;

  private VideoViewBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ProgressBar progressBar, Toolbar toolbar, VideoView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  /**
   * Inflate video view binding.
   *
   * @param inflater the inflater
   * @return the video view binding
   */
  public static VideoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate video view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the video view binding
   */
  public static VideoViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. Attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind video view binding.
   *
   * @param rootView the root view
   * @return the video view binding
   */
  public static VideoViewBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    // Each id is set before its lookup so that, after a break, id names the first missing view in
    // the order app_bar, progressBar, toolbar, video_view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view error.
      return new VideoViewBinding((CoordinatorLayout) rootView, appBar, progressBar, toolbar,
          videoView);
    }
    // Resolves the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
