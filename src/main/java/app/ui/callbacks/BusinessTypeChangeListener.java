/*
 * Forwards the business type picked in BusinessInfoView to the registration view model by writing
 * the template's id into typeId.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.customview.BusinessInfoView;

import app.model.response.ShopTemplate;
import app.viewmodel.BusinessRegisterViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessTypeChangeListener implements BusinessInfoView.OnTypeChangeListener {
    public final RegisterFragment owner;

    public BusinessTypeChangeListener(RegisterFragment registerFragment) {
        this.owner = registerFragment;
    }

    @Override
    public final void onTypeChanged(ShopTemplate shopTemplate) {
        RegisterFragment registerFragment = this.owner;
        Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        // A null template or a null view model throws here, before typeId is
        // touched.
        Intrinsics.checkNotNullParameter(shopTemplate, "it");
        BusinessRegisterViewModel viewModel = registerFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // This is the same reference checked above, so it cannot fail at this point.
        Intrinsics.checkNotNullParameter(shopTemplate, "type");
        // Only the template's id is stored. Any other fields of the template are not kept by this
        // listener.
        viewModel.typeId.setValue(shopTemplate.getId());
    }
}
