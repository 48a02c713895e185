/*
 * Reports a finished business registration to the fragment's listener, passing the registered
 * user's id and phone ID. Nothing happens when no listener is set.
 */
package app.ui.callbacks;

import app.model.response.BusinessRegisterResponse;
import app.model.response.BusinessUser;

public final class PromoUserObserver implements androidx.lifecycle.Observer {
    public final RegisterFragment fragment;

    @Override
    public final void onChanged(Object object) {
        BusinessRegisterResponse response = (BusinessRegisterResponse) object;
        RegisterFragment.Listener listener = this.fragment.listener;
        if (listener != null) {
            BusinessUser user = response.getUser();
            Long userId;
            if (user == null) {
                userId = null;
            } else {
                userId = user.getId();
            }
            // This unboxing and the getPhoneID call below both need the response to carry a user.
            long id = userId;
            BusinessUser registeredUser = response.getUser();
            listener.onRegistered(id, registeredUser.getPhoneID());
        }
    }

    public PromoUserObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
