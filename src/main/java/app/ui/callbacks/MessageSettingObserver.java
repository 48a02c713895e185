/*
 * Copies the three message texts from an emitted Messages object into the settings screen: the
 * order-received, order-confirm and delivery-info views each get their matching text.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.model.response.Messages;
import app.databinding.FragmentSettingBinding;

import com.bit.tharapa.ui.fragment.MessageSettingFragment;

public final class MessageSettingObserver implements Observer {
  public final MessageSettingFragment fragment;

  public MessageSettingObserver(MessageSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    // The fragment is held as BaseBindingFragment, so each binding access below is cast to
    // FragmentSettingBinding.
    BaseBindingFragment fragment = this.fragment;
    Messages settings = (Messages) value;
    ((FragmentSettingBinding) fragment.binding).orderReceiveMsg.setMessage(settings.getOrderReceiveMessage());
    ((FragmentSettingBinding) fragment.binding).orderConfirmMsg.setMessage(settings.getOrderConfirmMessage());
    ((FragmentSettingBinding) fragment.binding).deliverInfoMsg.setMessage(settings.getDeliveryInfo());
  }
}
