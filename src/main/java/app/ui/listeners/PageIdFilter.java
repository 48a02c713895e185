package app.ui.listeners;

import app.model.response.CategoryResponse;
import j.a.m.g_2;

public final class PageIdFilter implements g_2 {
    public final PageNavActivity activity;

    public PageIdFilter(PageNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(Object obj) {
        CategoryResponse page = (CategoryResponse) obj;
        return page.getFbPageId() == this.activity.shopId;
    }
}
