/*
 * Holds typed references to the three MessageSettingView children of the fragment_setting layout,
 * under a NestedScrollView root. Inflating goes through bind, which finds each view by ID and
 * builds the binding only when all three exist. A missing one ends in a NullPointerException
 * naming it, so callers never see a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.MessageSettingView;

/**
 * The fragment_setting layout: one message editor each for the order-received, order-confirmed and
 * delivery-info messages.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MessageSettingView deliverInfoMsg;

  @NonNull
  public final MessageSettingView orderConfirmMsg;

  @NonNull
  public final MessageSettingView orderReceiveMsg;

  private FragmentSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull MessageSettingView deliverInfoMsg, @NonNull MessageSettingView orderConfirmMsg,
      @NonNull MessageSettingView orderReceiveMsg) {
    this.rootView = rootView;
    this.deliverInfoMsg = deliverInfoMsg;
    this.orderConfirmMsg = orderConfirmMsg;
    this.orderReceiveMsg = orderReceiveMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView attaches the root afterwards. A
    // true attachToParent with a null parent therefore fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the view that was
    // missing. If both deliver_info_msg and order_receive_msg were absent, only deliver_info_msg
    // would be reported, because it is checked first.
    missingId: {
      id = R.id.deliver_info_msg;
      MessageSettingView deliverInfoMsg = rootView.findViewById(id);
      if (deliverInfoMsg == null) {
        break missingId;
      }

      id = R.id.order_confirm_msg;
      MessageSettingView orderConfirmMsg = rootView.findViewById(id);
      if (orderConfirmMsg == null) {
        break missingId;
      }

      id = R.id.order_receive_msg;
      MessageSettingView orderReceiveMsg = rootView.findViewById(id);
      if (orderReceiveMsg == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeeded, and the cast requires the root to
      // be a NestedScrollView.
      return new FragmentSettingBinding((NestedScrollView) rootView, deliverInfoMsg,
          orderConfirmMsg, orderReceiveMsg);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message,
    // for example a name ending in id/order_confirm_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
