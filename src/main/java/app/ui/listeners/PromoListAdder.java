package app.ui.listeners;

import app.model.response.SelectedPromotionProduct;

import j.a.m.d;

import java.util.ArrayList;

public final class PromoListAdder implements d {
    public final ArrayList requestItems;

    public PromoListAdder(ArrayList arrayList) {
        this.requestItems = arrayList;
    }

    @Override
    public final void a(Object obj) {
        SelectedPromotionProduct product = (SelectedPromotionProduct) obj;
        this.requestItems.add(product);
    }
}
