/*
 * Forwards a status switch toggle to the adapter's actionListener as a disable flag: checked sends
 * 0 and unchecked sends 1, matching bind's rule that getDisable() of 0 shows as checked.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import app.model.response.Promotion;

public class PromoStatusListener implements CompoundButton.OnCheckedChangeListener {
        public final PromoAdapter.PromoHolder holder;
        public final Promotion promo;

        public PromoStatusListener(PromoAdapter.PromoHolder holder, Promotion promo) {
            this.holder = holder;
            this.promo = promo;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            holder.adapter.actionListener.onPromoStatusChanged(promo, isChecked ? 0 : 1);
        }
    }
