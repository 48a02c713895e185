/*
 * Binds the flow-actions bottom-sheet layout to seventeen typed view fields plus its
 * RelativeLayout root. Both inflate overloads inflate that layout and then pass the result to
 * bind. bind finds every view by id in a fixed order and throws if any is absent, so a binding
 * that exists always holds non-null references. No state lives here beyond those final references
 * into the view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;

public final class FlowActionsBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated sheet; bind casts the supplied view to RelativeLayout, so the layout root
   * must be that type or construction fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout broadcastAllFrame;

  @NonNull
  public final FrameLayout broadcastNewFrame;

  @NonNull
  public final FrameLayout broadcastNowFrame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llHorizontal1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStocks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvBroadcastAll;

  @NonNull
  public final TextView tvBroadcastNew;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenMessenger;

  @NonNull
  public final TextView tvPublishPost;

  /**
   * Private, so bind is the only way in, and it calls this only once every lookup has returned a
   * view.
   */
  private FlowActionsBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout broadcastAllFrame, @NonNull FrameLayout broadcastNewFrame,
      @NonNull FrameLayout broadcastNowFrame, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDown, @NonNull LinearLayout llHorizontal,
      @NonNull LinearLayout llHorizontal1, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStocks, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvBroadcast, @NonNull TextView tvBroadcastAll,
      @NonNull TextView tvBroadcastNew, @NonNull TextView tvName,
      @NonNull TextView tvOpenMessenger, @NonNull TextView tvPublishPost) {
    this.rootView = rootView;
    this.broadcastAllFrame = broadcastAllFrame;
    this.broadcastNewFrame = broadcastNewFrame;
    this.broadcastNowFrame = broadcastNowFrame;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.llHorizontal = llHorizontal;
    this.llHorizontal1 = llHorizontal1;
    this.progressBar = progressBar;
    this.rvStocks = rvStocks;
    this.swipeRefresh = swipeRefresh;
    this.tvBroadcast = tvBroadcast;
    this.tvBroadcastAll = tvBroadcastAll;
    this.tvBroadcastNew = tvBroadcastNew;
    this.tvName = tvName;
    this.tvOpenMessenger = tvOpenMessenger;
    this.tvPublishPost = tvPublishPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, because inflate with
    // attach set would return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_flow_actions, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to views already in the
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Each findViewById searches the whole subtree under rootView, so an id that also appears in a
   * nested layout resolves to the first match found.
   */
  @NonNull
  public static FlowActionsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and leaving id
    // set to the view that was not found.
    missingId: {
      id = R.id.broadcast_all_frame;
      FrameLayout broadcastAllFrame = rootView.findViewById(id);
      if (broadcastAllFrame == null) {
        break missingId;
      }

      id = R.id.broadcast_new_frame;
      FrameLayout broadcastNewFrame = rootView.findViewById(id);
      if (broadcastNewFrame == null) {
        break missingId;
      }

      id = R.id.broadcast_now_frame;
      FrameLayout broadcastNowFrame = rootView.findViewById(id);
      if (broadcastNowFrame == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = rootView.findViewById(id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.llHorizontal1;
      LinearLayout llHorizontal1 = rootView.findViewById(id);
      if (llHorizontal1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_stocks;
      RecyclerView rvStocks = rootView.findViewById(id);
      if (rvStocks == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_broadcast;
      TextView tvBroadcast = rootView.findViewById(id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_all;
      TextView tvBroadcastAll = rootView.findViewById(id);
      if (tvBroadcastAll == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_new;
      TextView tvBroadcastNew = rootView.findViewById(id);
      if (tvBroadcastNew == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_messenger;
      TextView tvOpenMessenger = rootView.findViewById(id);
      if (tvOpenMessenger == null) {
        break missingId;
      }

      id = R.id.tv_publish_post;
      TextView tvPublishPost = rootView.findViewById(id);
      if (tvPublishPost == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups returned a view; the cast to RelativeLayout
      // happens here, after the id checks.
      return new FlowActionsBottomSheetBinding((RelativeLayout) rootView, broadcastAllFrame,
          broadcastNewFrame, broadcastNowFrame, ivClose, ivDelete, ivDown, llHorizontal,
          llHorizontal1, progressBar, rvStocks, swipeRefresh, tvBroadcast, tvBroadcastAll,
          tvBroadcastNew, tvName, tvOpenMessenger, tvPublishPost);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing view in lookup order, even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
