/*
 * Feeds the list of business types from LiveData into the register form's business-info view, then
 * attaches a type-change listener bound to the same fragment.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.databinding.BusinessRegisterBinding;

import java.util.List;

public final class BusinessTypesObserver implements Observer {
  public final RegisterFragment fragment;

  public BusinessTypesObserver(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    RegisterFragment fragment = this.fragment;
    List types = (List) value;
    fragment.binding.businessInfo.setTypes(types);
    // This runs on every emission, so each update creates a new BusinessTypeChangeListener.
    fragment.binding.businessInfo.setOnTypeChangeListener(new BusinessTypeChangeListener(fragment));
  }
}
