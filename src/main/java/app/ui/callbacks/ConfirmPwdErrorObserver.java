/*
 * Puts each emitted String onto the confirm-password input layout of the register binding as its
 * error text.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.databinding.BusinessRegisterBinding;

public final class ConfirmPwdErrorObserver implements Observer {
  public final RegisterFragment fragment;

  public ConfirmPwdErrorObserver(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    // The fragment is held as BaseBindingFragment, so its binding must be cast to
    // BusinessRegisterBinding before use.
    BaseBindingFragment fragment = this.fragment;
    String error = (String) value;
    ((BusinessRegisterBinding) fragment.binding).edtLayoutConfirmPwd.setError(error);
  }
}
