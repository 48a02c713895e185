/*
 * Observer on PageBusiness updates for PageInfoActivity. It marks the type and address input
 * layouts as required and appends a "(*)" marker to the logo label.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.activity.PageInfoActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PageInfoBinding;
import app.model.response.PageBusiness;
import app.util.ViewUtils;

public final class PageInfoTypeObserver implements Observer {
    public final PageInfoActivity activity;

    public PageInfoTypeObserver(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PageInfoActivity activity = this.activity;
        // The cast throws ClassCastException for any value that is not a PageBusiness.
        PageBusiness pageBusiness = (PageBusiness) o;
        // Both layouts pass through ViewUtils.markRequired before the logo label changes.
        TextInputLayout edtLayoutType = ((PageInfoBinding) activity.binding).edtLayoutType;
        ViewUtils.markRequired(edtLayoutType);
        TextInputLayout edtLayoutAddress = ((PageInfoBinding) activity.binding).edtLayoutAddress;
        ViewUtils.markRequired(edtLayoutAddress);
        ((PageInfoBinding) activity.binding).tvLogo.append("(*)");
    }
}
