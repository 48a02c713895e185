/*
 * Puts each error string posted to this observer onto the phone field layout of the page-info
 * screen through its setError method.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import androidx.lifecycle.Observer;

public final class PhoneErrorConsumer implements Observer<String> {
    public final PageInfoActivity activity;

    public PhoneErrorConsumer(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String errorMessage) {
        activity.binding.edtLayoutPhone.setError(errorMessage);
    }
}
