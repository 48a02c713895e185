/*
 * Holds typed references to the fragment_home views that code reaches by id. These are URL entry
 * and copy controls, chatbot and website sections, a Facebook login button with its disconnect
 * button and labels, a swipe-refresh wrapper and a progress bar. inflate builds the view tree and
 * passes its root to bind, which searches for twenty-two ids in turn and fails fast on the first
 * one missing. The constructor only stores what bind found, so the fields are set once and never
 * change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.TharapaSwipeRefresh;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnChatbot;

  /**
   * Declared as plain View, so a view of any class can carry btn_copy without a cast failure.
   */
  @NonNull
  public final View btnCopy;

  @NonNull
  public final MaterialButton btnFbDisconnect;

  @NonNull
  public final MaterialButton btnUrl;

  @NonNull
  public final LinearLayout containerChatbot;

  @NonNull
  public final LinearLayout containerFbAccount;

  @NonNull
  public final LinearLayout containerWebsite;

  @NonNull
  public final EditText edUrl;

  @NonNull
  public final UniTextView lblChatbot;

  @NonNull
  public final UniTextView lblUrl;

  @NonNull
  public final UniTextView lblWebsite;

  /**
   * Login widget from the Facebook SDK; this class only stores the reference.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RelativeLayout scrollView;

  /**
   * separator and separator2 are typed as plain View, so bind checks only that they are present.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TharapaSwipeRefresh swipeRefresh;

  @NonNull
  public final UniTextView tvBaseUrl;

  @NonNull
  public final UniTextView tvChatbot;

  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final AppCompatTextView tvFbPage;

  @NonNull
  public final UniTextView txtFb;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnChatbot,
      @NonNull View btnCopy, @NonNull MaterialButton btnFbDisconnect, @NonNull MaterialButton btnUrl,
      @NonNull LinearLayout containerChatbot, @NonNull LinearLayout containerFbAccount,
      @NonNull LinearLayout containerWebsite, @NonNull EditText edUrl,
      @NonNull UniTextView lblChatbot, @NonNull UniTextView lblUrl, @NonNull UniTextView lblWebsite,
      @NonNull LoginButton loginButton, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout root, @NonNull RelativeLayout scrollView,
      @NonNull View separator, @NonNull View separator2, @NonNull TharapaSwipeRefresh swipeRefresh,
      @NonNull UniTextView tvBaseUrl, @NonNull UniTextView tvChatbot,
      @NonNull AppCompatTextView tvFacebook, @NonNull AppCompatTextView tvFbPage,
      @NonNull UniTextView txtFb) {
    // Assigns in parameter order. bind passes the views in the same order, so adding a view means
    // updating the fields, this parameter list and the call in bind together.
    this.rootView = rootView;
    this.btnChatbot = btnChatbot;
    this.btnCopy = btnCopy;
    this.btnFbDisconnect = btnFbDisconnect;
    this.btnUrl = btnUrl;
    this.containerChatbot = containerChatbot;
    this.containerFbAccount = containerFbAccount;
    this.containerWebsite = containerWebsite;
    this.edUrl = edUrl;
    this.lblChatbot = lblChatbot;
    this.lblUrl = lblUrl;
    this.lblWebsite = lblWebsite;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
    this.root = root;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separator2 = separator2;
    this.swipeRefresh = swipeRefresh;
    this.tvBaseUrl = tvBaseUrl;
    this.tvChatbot = tvChatbot;
    this.tvFacebook = tvFacebook;
    this.tvFbPage = tvFbPage;
    this.txtFb = txtFb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent then adds it explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_chatbot;
      // findViewById takes its return type from the variable. A view present under the id but of
      // another class therefore throws ClassCastException at this assignment rather than reaching
      // the missing-view error.
      MaterialButton btnChatbot = rootView.findViewById(id);
      if (btnChatbot == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      View btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_fb_disconnect;
      MaterialButton btnFbDisconnect = rootView.findViewById(id);
      if (btnFbDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_url;
      MaterialButton btnUrl = rootView.findViewById(id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.container_chatbot;
      LinearLayout containerChatbot = rootView.findViewById(id);
      if (containerChatbot == null) {
        break missingId;
      }

      id = R.id.container_fb_account;
      LinearLayout containerFbAccount = rootView.findViewById(id);
      if (containerFbAccount == null) {
        break missingId;
      }

      id = R.id.container_website;
      LinearLayout containerWebsite = rootView.findViewById(id);
      if (containerWebsite == null) {
        break missingId;
      }

      id = R.id.ed_url;
      EditText edUrl = rootView.findViewById(id);
      if (edUrl == null) {
        break missingId;
      }

      id = R.id.lbl_chatbot;
      UniTextView lblChatbot = rootView.findViewById(id);
      if (lblChatbot == null) {
        break missingId;
      }

      id = R.id.lbl_url;
      UniTextView lblUrl = rootView.findViewById(id);
      if (lblUrl == null) {
        break missingId;
      }

      id = R.id.lbl_website;
      UniTextView lblWebsite = rootView.findViewById(id);
      if (lblWebsite == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose root is not a CoordinatorLayout fails
      // here with ClassCastException, and the constructor call below casts the same view again.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      RelativeLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The found view must be this exact class or a subclass, since the lookup result is cast to
      // it on assignment.
      TharapaSwipeRefresh swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_base_url;
      UniTextView tvBaseUrl = rootView.findViewById(id);
      if (tvBaseUrl == null) {
        break missingId;
      }

      id = R.id.tv_chatbot;
      UniTextView tvChatbot = rootView.findViewById(id);
      if (tvChatbot == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      AppCompatTextView tvFacebook = rootView.findViewById(id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_fb_page;
      AppCompatTextView tvFbPage = rootView.findViewById(id);
      if (tvFbPage == null) {
        break missingId;
      }

      id = R.id.txt_fb;
      UniTextView txtFb = rootView.findViewById(id);
      if (txtFb == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded, so every argument is non-null,
      // matching the constructor's @NonNull parameters.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, btnChatbot, btnCopy,
          btnFbDisconnect, btnUrl, containerChatbot, containerFbAccount, containerWebsite, edUrl,
          lblChatbot, lblUrl, lblWebsite, loginButton, progressBar, root, scrollView, separator,
          separator2, swipeRefresh, tvBaseUrl, tvChatbot, tvFacebook, tvFbPage, txtFb);
    }
    // Reached only after a break, with id naming the absent view. For example, if btn_url is
    // missing, the three earlier lookups succeed and the exception reads "Missing required view
    // with ID: " followed by btn_url's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
