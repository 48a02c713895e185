/*
 * LiveData observer that pushes each emitted list of business types into the businessInfo view of
 * the held PageInfoActivity's binding.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageInfoActivity;
import com.bit.tharapa.ui.customview.BusinessInfoView;

import app.databinding.PageInfoBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessTypesObserver implements androidx.lifecycle.Observer {

    public final PageInfoActivity activity;

    public BusinessTypesObserver(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        BaseActivity activity = this.activity;
        // Unchecked cast: an emitted value that is not a List throws ClassCastException.
        List tags = (List) object;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity's binding must be a PageInfoBinding or this cast throws.
        BusinessInfoView businessInfoView = ((PageInfoBinding) activity.binding).businessInfo;
        Intrinsics.checkNotNullExpressionValue(tags, "it");
        businessInfoView.setTypes(tags);
    }
}
