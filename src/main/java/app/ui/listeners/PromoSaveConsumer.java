/*
 * Ends the promotion form after a save and returns a result to the caller. With no promoStock it
 * treats the save as a create and returns the new promotion's id. Otherwise it treats it as an
 * edit and returns the promotion carrying the adapter's products. A toast reports which case ran,
 * and then the screen finishes.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.bit.tharapa.ui.activity.PromoFormActivity;

import app.model.response.CreatePromotionResponse;
import app.model.response.Promotion;
import app.ui.adapter.PromoProductAdapter;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class PromoSaveConsumer implements Observer<CreatePromotionResponse> {
    public final PromoFormActivity activity;

    public PromoSaveConsumer(PromoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CreatePromotionResponse promo) {
        String message;
        Intent resultIntent = new Intent();
        if (activity.promoStock == null) {
            // In create mode a null response or null data throws NullPointerException before
            // setResult, so no result is set and the screen stays open.
            Objects.requireNonNull(promo);
            Promotion data = promo.getData();
            Objects.requireNonNull(data);
            resultIntent.putExtra("promotion_id", data.getId());
            activity.setResult(Activity.RESULT_OK, resultIntent);
            message = "Created Promotion Successfully";
        } else {
            // In edit mode a null response or null data is allowed: a null promotion is put as the
            // extra and RESULT_OK is still returned.
            final Promotion promotionToEdit = promo == null ? null : promo.getData();
            if (promotionToEdit != null) {
                PromoProductAdapter adapter = activity.subItemAdapter;
                Objects.requireNonNull(adapter);
                // The adapter's current items replace the products in the response, so the
                // returned promotion carries the list as shown on screen.
                promotionToEdit.setPromotionProducts(adapter.getItems());
            }
            resultIntent.putExtra("extra.promo_stock_to_edit", promotionToEdit);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            message = "Updated Promotion Successfully";
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
