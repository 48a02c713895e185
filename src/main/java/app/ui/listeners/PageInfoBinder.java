/*
 * Fills the page-info form from each PageBusiness the observer receives, setting the name, type
 * selection, phone, delivery checkbox, page category, URL, about text, address and logo.
 */
package app.ui.listeners;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.bit.tharapa.ui.activity.PageInfoActivity;

import app.model.response.PageBusiness;

import androidx.lifecycle.Observer;
import app.util.ViewUtils;
import com.bumptech.glide.Glide;

public final class PageInfoBinder implements Observer<PageBusiness> {
    public final PageInfoActivity activity;

    public PageInfoBinder(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(PageBusiness pageBusiness) {
        activity.binding.businessInfo.getEdName().setText(pageBusiness.getBusinessName());
        activity.binding.businessInfo.setSelection(pageBusiness.getTypeId());
        activity.binding.edPhone.setText(pageBusiness.getPhone());
        // The delivery flag is an int, and only the value 1 checks the box; 0 or any other value
        // leaves it unchecked.
        activity.binding.cbDelivery.setChecked(pageBusiness.isDelivery() == 1);
        AppCompatAutoCompleteTextView edType = activity.binding.edType;
        // ViewUtils.selectItem chooses the edType entry using a PageCategoryFilter built from this
        // business.
        ViewUtils.selectItem(edType, new PageCategoryFilter(pageBusiness));
        activity.binding.edUrl.setText(pageBusiness.getFbPageUrl());
        activity.binding.edAbout.setText(pageBusiness.getCompanyInfo());
        activity.binding.edAddress.setText(pageBusiness.getAddress());
        String logo = pageBusiness.getLogo();
        // With a logo, the view's background is cleared before Glide loads the image into it; with
        // a null logo both steps are skipped and the view keeps its background.
        if (logo != null) {
            activity.binding.ivUploadImage.setBackground(null);
            Glide.with(activity).load(logo).into(activity.binding.ivUploadImage);
        }
    }
}
