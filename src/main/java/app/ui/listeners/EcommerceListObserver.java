package app.ui.listeners;

import app.model.response.CategoryResponse;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.EcommerceActivity;

import java.util.List;
import java.util.NoSuchElementException;

import m.p.c.Intrinsics;
import s.a.a;

public final class EcommerceListObserver implements g.r.q_2 {

    public final EcommerceActivity activity;

    public EcommerceListObserver(EcommerceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void k(Object obj) {
        PageNavActivity activity = this.activity;
        List<CategoryResponse> pageResponses = (List) obj;
        int i = EcommerceActivity.DEFAULT_INT;
        Intrinsics.e(activity, "this$0");
        Intrinsics.e(pageResponses, "pages");
        Intrinsics.e(pageResponses, "pages");
        try {
            // navigationId is set before openPageActivity, so the new value is already in place
            // while that call runs.
            activity.navigationId = R.id.nav_chat_with_customer;
            // The page is picked with PageIdFilter. A NoSuchElementException from the lookup is
            // passed to a.c and no page is opened.
            activity.openPageActivity((CategoryResponse) new j.a.n.e.b.l_2<>(pageResponses).i(new PageIdFilter(activity)).f(), pageResponses, activity.isCreatedNow());
        } catch (NoSuchElementException e) {
            a.c(e);
        }
    }
}
