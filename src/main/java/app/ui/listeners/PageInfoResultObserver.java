/*
 * Reacts to a validation result on the page info screen. If the screen was opened with the
 * shop-info-result action, it returns RESULT_OK and closes; otherwise it reloads the page info in
 * place.
 */
package app.ui.listeners;

import android.content.Intent;

import app.model.response.OtpValidateResponse;
import com.bit.tharapa.ui.activity.PageInfoActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfoResultObserver implements Observer {
    public final PageInfoActivity activity;
    public PageInfoResultObserver(PageInfoActivity pageInfoActivity) {
        this.activity = pageInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PageInfoActivity pageInfoActivity = this.activity;
        OtpValidateResponse otpValidateResponse = (OtpValidateResponse) obj;
        Intrinsics.checkNotNullParameter(pageInfoActivity, "this$0");
        Intent intent = pageInfoActivity.getIntent();
        // A null intent or a null action compares unequal, so in those cases the screen reloads
        // instead of finishing.
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "com.bit.tharapa.action_SHOP_INFO_RESULT")) {
            // A new business returns no data. Otherwise the incoming page id extra is passed back,
            // or -1 if that extra was absent.
            pageInfoActivity.setResult(-1, pageInfoActivity.getViewModel().isNewBusiness() ? null : new Intent().putExtra("com.bit.tharapa.PageInfoActivity.extra_page_id", pageInfoActivity.getIntent().getIntExtra("com.bit.tharapa.PageInfoActivity.extra_page_id", -1)));
            pageInfoActivity.finish();
            return;
        }
        pageInfoActivity.loadPageInfo();
    }
}
