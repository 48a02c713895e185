/*
 * Passes a business type chosen in the business info view down to the registration view model by
 * setting its typeId to the template's id. The path goes from the activity to the profile view
 * model to its nested business view model, and each step is checked for null before it is used.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.PageInfoActivity;
import com.bit.tharapa.ui.customview.BusinessInfoView;

import app.model.response.ShopTemplate;
import app.viewmodel.BusinessProfileViewModel;
import app.viewmodel.BusinessRegisterViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PageInfoBusinessTypeListener implements BusinessInfoView.OnTypeChangeListener {
    public final PageInfoActivity activity;

    public PageInfoBusinessTypeListener(PageInfoActivity pageInfoActivity) {
        this.activity = pageInfoActivity;
    }

    @Override
    public final void onTypeChanged(ShopTemplate shopTemplate) {
        PageInfoActivity pageInfoActivity = this.activity;
        Intrinsics.checkNotNullParameter(pageInfoActivity, "this$0");
        Intrinsics.checkNotNullParameter(shopTemplate, "it");
        BusinessProfileViewModel viewModel = pageInfoActivity.getViewModel();
        // A missing profile view model or nested business view model throws a NullPointerException
        // here, before typeId changes.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(shopTemplate, "type");
        BusinessRegisterViewModel businessViewModel = viewModel.businessViewModel;
        Objects.requireNonNull(businessViewModel);
        Intrinsics.checkNotNullParameter(shopTemplate, "type");
        // Only the template's id is stored; the template object is not kept.
        businessViewModel.typeId.setValue(shopTemplate.getId());
    }
}
