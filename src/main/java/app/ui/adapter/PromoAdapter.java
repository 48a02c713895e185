/*
 * Lists promotions as PromoHolder rows, with item_loading as the footer layout for the base
 * AbstractListAdapter. Each row shows the promo's name, texts and period. It also wires a switch
 * that reports enable or disable through actionListener, plus a more button and a long click
 * handled by listeners that take the holder. setSelected and updatePromo change the adapter from
 * outside and refresh rows, and promoCallback receives selection changes.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;
import app.media.util.DateFormatHelper;
import app.model.response.Promotion;
import app.ui.DialogFactory;
import app.ui.viewholder.BaseViewHolder;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.HashMap;

public class PromoAdapter extends AbstractListAdapter<BaseViewHolder<Promotion>, Promotion> {

    /**
     * Set through setActionListener; PromoStatusListener calls onPromoStatusChanged on it
     * directly, so it must be set before any switch is toggled.
     */
    public interface PromoActionListener {
        void onPromoDetail(Promotion promo);
        void onPromoStatusChanged(Promotion promo, Integer disable);
    }

    public boolean selected;
    public PromoActionListener actionListener;
    /**
     * Promos marked selected; setSelected only adds to this map and never removes from it.
     */
    public HashMap<Promotion, Boolean> selectedPromos = new HashMap<>();
    public final PromoCallback promoCallback;


    public PromoAdapter(Context context, PromoCallback callback) {
        this.promoCallback = callback;
    }

    public void setActionListener(PromoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getFooterLayoutRes() {
        return R.layout.item_loading;
    }

    @Override
    public BaseViewHolder<Promotion> createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promo_list, parent, false);
        return new PromoHolder(v);
    }


    public class PromoHolder extends BaseViewHolder<Promotion> {

        // Owning adapter, for listeners created outside this class.
        public final PromoAdapter adapter = PromoAdapter.this;

        public final AnimationDrawable gradientAnimation;
        public final TextView nameText, textText, actionText, periodText;
        public final SwitchMaterial statusSwitch;
        public final ImageView moreButton;

        public PromoHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_promo_name);
            textText = itemView.findViewById(R.id.txt_promo_text);
            actionText = itemView.findViewById(R.id.txt_promo_action_text);
            periodText = itemView.findViewById(R.id.tv_promo_period);
            statusSwitch = itemView.findViewById(R.id.switch_promo_status);
            moreButton = itemView.findViewById(R.id.iv_more);
            gradientAnimation = (AnimationDrawable) ContextCompat.getDrawable(itemView.getContext(), R.drawable.gradient_list);
            if (gradientAnimation != null) {
                gradientAnimation.setEnterFadeDuration(100);
                gradientAnimation.setExitFadeDuration(100);
                gradientAnimation.start();
            }

            // Anchors the popup on the tapped button; its items go to PromoMenuClickListener.
            moreButton.setOnClickListener((view) -> this.showPopupMenu(itemView, view));
            itemView.setOnLongClickListener(new PromoLongClickListener(this));
        }

        private void showPopupMenu(View itemView, View view) {
            androidx.appcompat.widget.PopupMenu popup = DialogFactory.createPopupMenu(itemView.getContext(), view, R.menu.menu_promo_pop_up);
            popup.setOnMenuItemClickListener(new PromoMenuClickListener(this));

            popup.show();
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void bind(Promotion promo) {
            // A null promo or action text clears the view, so a recycled row shows no old text.
            if (promo.getPromoText() != null)
                textText.setText(promo.getPromoText());
            else
                textText.setText("");
            if (promo.getPromoActionText() != null)
                actionText.setText(promo.getPromoActionText());
            else
                actionText.setText("");
            nameText.setText(promo.getName());
            // Both dates are reformatted from "yyyy-MM-dd hh:mm:ss" to "dd-MM-yyyy hh:mm a" and
            // stacked on separate lines with a dash between start and end.
            periodText.setText(String.format("%1s\n - \n%2s", DateFormatHelper.reformatDate(promo.getStartDate(), "yyyy-MM-dd hh:mm:ss", "dd-MM-yyyy hh:mm a"),
                    DateFormatHelper.reformatDate(promo.getEndDate(), "yyyy-MM-dd hh:mm:ss", "dd-MM-yyyy hh:mm a")));

            // Set on every bind so a recycled row's click refers to the promo it now shows.
            itemView.setOnClickListener(new ProductClickListener(this, promo));

            // Detaching the listener first keeps setChecked from reporting a change the user did
            // not make; checked means getDisable() is 0.
            statusSwitch.setOnCheckedChangeListener(null);
            statusSwitch.setChecked(promo.getDisable() == 0);
            statusSwitch.setOnCheckedChangeListener(new PromoStatusListener(this, promo));
        }
    }

    public void setSelected(boolean selection, Promotion promo) {
        // Acts only when the flag changes. Turning it on records the promo and notifies
        // promoCallback, while turning it off only clears the flag. Either way every row is
        // redrawn.
        if (selected == selection) return;
        selected = selection;
        if (selection) {
            selectedPromos.put(promo, true);
            promoCallback.onPromoStatusToggled(true, promo);
        }
        notifyDataSetChanged();
    }

    public void updatePromo(Promotion promo) {
        int pos = -1;

        // Finds the first row whose id equals the promo's id by ==. An unknown id returns without
        // change; otherwise that row is replaced and redrawn.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == promo.getId()) {
                pos = i;
                break;
            }
        }

        if (pos == -1) return;

        items.set(pos, promo);
        notifyItemChanged(pos);
    }

    public interface PromoCallback {
        void onPromoStatusToggled(boolean itemSelected, Promotion promo);
        void onPromoDelete(Promotion brand);
        void onPromoEdit(Promotion brand);
        void onPromoOpen(Promotion name);

        void clearSelection();

        void onRefresh();
    }
}
