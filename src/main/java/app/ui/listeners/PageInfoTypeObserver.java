package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.bit.tharapa.ui.activity.PageInfoActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PageInfoBinding;
import app.model.response.PageBusiness;
import g.z.z;

public final class PageInfoTypeObserver implements Observer {
    public final PageInfoActivity activity;

    public PageInfoTypeObserver(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PageInfoActivity activity = this.activity;
        PageBusiness pageBusiness = (PageBusiness) o;
        // Both layouts pass through z.e before the logo label changes.
        TextInputLayout edtLayoutType = ((PageInfoBinding) activity.binding).edtLayoutType;
        z.e(edtLayoutType);
        TextInputLayout edtLayoutAddress = ((PageInfoBinding) activity.binding).edtLayoutAddress;
        z.e(edtLayoutAddress);
        ((PageInfoBinding) activity.binding).tvLogo.append("(*)");
    }
}
