/*
 * Returns each SelectedPromotionProduct unchanged; the shared INSTANCE fits wherever an RxJava
 * Function is required but no mapping is wanted.
 */
package app.ui.listeners;

import app.model.response.SelectedPromotionProduct;

import io.reactivex.functions.Function;

public final class IdentityMapper implements Function<SelectedPromotionProduct, SelectedPromotionProduct> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public final SelectedPromotionProduct apply(SelectedPromotionProduct obj) {
        return obj;
    }
}
