/*
 * On save, turns the business profile form's current values into one request and publishes it
 * through the view model's saveRequest event. A new business yields a create request. An existing
 * business yields an update request that also carries the Facebook page id. Nulls are replaced by
 * defaults before the request is built, and the two branches differ in which fields may stay null.
 */
package app.ui.listeners;

import android.view.View;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import app.model.response.PageBusiness;
import app.request.CreateShopInfoRequest;
import app.request.UpdateShopInfoRequest;
import app.viewmodel.BusinessProfileViewModel;
import app.livedata.single.SingleLiveEvent;
import app.media.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfoClickListener implements View.OnClickListener {
    public final PageInfoActivity owner;
    public PageInfoClickListener(PageInfoActivity owner) {

        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void onClick(View view) {

        PageInfoActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        BusinessProfileViewModel viewModel = owner.getViewModel();
        SingleLiveEvent saveRequest = viewModel.saveRequest;
        // The request type depends only on isNewBusiness. Both request types end with the literal
        // section tag "info".
        boolean isNewBusiness = viewModel.isNewBusiness();
        String defaultPhone = "0";
        Number zero = 0;
        Object request;

        if (isNewBusiness) {
            String rawName = viewModel.businessViewModel.businessName.getValue();
            String name = rawName == null ? "" : rawName;
            // Unset type id and delivery values become 0. For example, typeId null and delivery 2
            // give count 0 and limit 2.
            Number rawCount = (Integer) viewModel.businessViewModel.typeId.getValue();
            int count = (rawCount == null ? zero : rawCount).intValue();
            Number rawLimit = (Integer) viewModel.businessViewModel.delivery.getValue();
            int limit = (rawLimit != null ? rawLimit : zero).intValue();
            String rawPhone = viewModel.phone.getValue();
            // An unset phone is normalized from the string "0", so null is never passed to the
            // normalizer.
            String phone = TextUtils2.normalizePhone(rawPhone != null ? rawPhone : defaultPhone);
            Intrinsics.checkNotNullExpressionValue(phone, "toZeroNinePhone(_phone.value ?: \"0\")");
            // In the create branch, image path, category id, address, company info and page url
            // may all stay null.
            String imagePath = viewModel.uploadedImagePath.getValue();
            Integer categoryId = viewModel.pageCategoryId.getValue();
            String address = viewModel.address.getValue();
            String companyInfo = viewModel.companyInfo.getValue();
            String fbPageUrl = viewModel.fbPageUrl.getValue();
            long networkValue = viewModel.networkHelper.getUserId();
            request = new CreateShopInfoRequest(name, count, limit, phone, imagePath, categoryId, address, companyInfo, fbPageUrl, networkValue, "info");
        } else {
            String rawName = viewModel.businessViewModel.businessName.getValue();
            String name = rawName == null ? "" : rawName;
            Number rawCount = (Integer) viewModel.businessViewModel.typeId.getValue();
            int count = (rawCount == null ? zero : rawCount).intValue();
            Number rawLimit = (Integer) viewModel.businessViewModel.delivery.getValue();
            int limit = (rawLimit == null ? zero : rawLimit).intValue();
            String rawPhone = viewModel.phone.getValue();
            String phone = TextUtils2.normalizePhone(rawPhone != null ? rawPhone : defaultPhone);
            Intrinsics.checkNotNullExpressionValue(phone, "toZeroNinePhone(_phone.value ?: \"0\")");
            String rawImagePath = viewModel.uploadedImagePath.getValue();
            // The update branch defaults image path and address to empty strings and category id
            // to 0. Company info and page url may still be null.
            String imagePath = rawImagePath == null ? "" : rawImagePath;
            Number rawCategoryId = (Integer) viewModel.pageCategoryId.getValue();
            int categoryId = (rawCategoryId != null ? rawCategoryId : zero).intValue();
            String rawAddress = viewModel.address.getValue();
            String address = rawAddress == null ? "" : rawAddress;
            PageBusiness business = viewModel.pageBusinessInfo.getValue();
            // With no loaded business, String.valueOf of a null Long gives the text "null" as the
            // page id. Otherwise the page id is the id's decimal digits.
            String fbPageId = String.valueOf(business == null ? null : Long.valueOf(business.getFbPageId()));
            String companyInfo = viewModel.companyInfo.getValue();
            String fbPageUrl = viewModel.fbPageUrl.getValue();
            long networkValue = viewModel.networkHelper.getUserId();
            request = new UpdateShopInfoRequest(name, count, limit, phone, imagePath, categoryId, address, fbPageId, companyInfo, fbPageUrl, networkValue, "info");
        }
        // Nothing is saved here; observers of saveRequest receive the built request.
        saveRequest.setValue(request);
    }
}
