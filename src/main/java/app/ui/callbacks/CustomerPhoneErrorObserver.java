/*
 * Copies each posted string onto the phone field of the fragment's binding as its error text,
 * replacing any error shown before.
 */
package app.ui.callbacks;

import app.databinding.BusinessRegisterBinding;

public final class CustomerPhoneErrorObserver implements androidx.lifecycle.Observer {
    public final RegisterFragment fragment;

    @Override
    public final void onChanged(Object object) {
        String error = (String) object;
        this.fragment.binding.edtLayoutPhone.setError(error);
    }

    public CustomerPhoneErrorObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
