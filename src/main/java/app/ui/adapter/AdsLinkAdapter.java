/*
 * Shows a paged list of items, each row with a name, a creation date and a stock count, followed
 * by a loading footer row. One AdsLinkViewHolder per row binds a PagedItem into three text views.
 * Tapping the row hands the holder to ShowAdsDialogListener. Tapping the image button opens a
 * popup menu, built from the adapter's context, whose clicks go to AdsMenuClickListener with the
 * same holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bit.tharapa.R;

import java.util.ArrayList;

import app.listener.Selectable;
import app.model.response.PaginatedResponse;
import app.ui.DialogFactory;
import app.ui.viewholder.BaseViewHolder;

public class AdsLinkAdapter extends AbstractListAdapter {
    public final Context context;
    public final Selectable loader;

    public AdsLinkAdapter(Context context, ArrayList<PaginatedResponse.PagedItem> arrayList, Selectable loader) {
        this.context = context;
        // The caller's list is assigned, not copied, so the caller and the adapter share one list
        // object.
        this.items = arrayList;
        this.loader = loader;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new AdsLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads_link, parent, false));
    }

    @Override
    public int getFooterLayoutRes() {
        // Layout inflated for the footer row.
        return R.layout.item_loading;
    }

    public class AdsLinkViewHolder extends BaseViewHolder<PaginatedResponse.PagedItem> {
        public TextView dateText;
        public TextView nameText;
        public ImageView moreButton;
        public TextView stockText;
        /**
         * Keeps the enclosing adapter so the listeners given this holder can reach it.
         */
        public final AdsLinkAdapter adapter = AdsLinkAdapter.this;

        public AdsLinkViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.txt_flow_name);
            this.dateText = (TextView) view.findViewById(R.id.txt_flow_date);
            this.moreButton = (ImageView) view.findViewById(R.id.imageView2);
            this.stockText = (TextView) view.findViewById(R.id.txt_flow_total);
            // The listener receives the holder itself rather than a bound item.
            view.setOnClickListener(new ShowAdsDialogListener(this));
            this.moreButton.setOnClickListener(this::onMoreClick);
        }

        private void onMoreClick(View v) {
            // The popup is anchored to the tapped button and built with the adapter's context, not
            // the row's.
            androidx.appcompat.widget.PopupMenu popupMenu = DialogFactory.createPopupMenu(context, v, R.menu.menu_ads_link_pop_up);
            popupMenu.setOnMenuItemClickListener(new AdsMenuClickListener(this));
            popupMenu.show();

        }

        @Override
        public void bind(PaginatedResponse.PagedItem data) {
            PaginatedResponse.PagedItem item = data;
            this.nameText.setText(item.getName());
            this.dateText.setText(item.getCreatedDate());
            // The count is turned into a string first, because passing an int to setText is read
            // as a string resource id.
            this.stockText.setText(String.valueOf(item.getStockCount()));
        }
    }
}
