package app.ui.adapter;

import android.view.MenuItem;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import app.ui.callbacks.AdsDialogClickListener;
import app.ui.callbacks.AdsDialogShowListener;
import com.bit.tharapa.ui.fragment.AdsFragment;

/**
 * Returns true for the four handled menu ids and false for any other.
 */
public final class AdsMenuClickListener implements g.b.q.k0.a {
        public final AdsLinkAdapter.AdsLinkViewHolder holder;

    public AdsMenuClickListener(AdsLinkAdapter.AdsLinkViewHolder holder) {
        this.holder = holder;
    }

    @Override
        public final boolean onMenuItemClick(MenuItem btn) {
            AdsLinkAdapter.AdsLinkViewHolder holder = this.holder;
            int itemId = btn.getItemId();

            boolean result;
            switch (itemId) {

                // Only asks for confirmation. The delete runs from AdsDialogClickListener.
                case R.id.action_delete_ads: {
                    AdsFragment fragment = (AdsFragment) holder.adapter.loader;
                    g.b.k.i_2.a dialogBuilder = fragment.createDialogBuilder(fragment.V0());
                    String name = holder.data.getName();
                    // The builder must be an h.j.a.d.y.b instance, or the cast throws.
                    h.j.a.d.y.b materialBuilder = (h.j.a.d.y.b) dialogBuilder;
                    materialBuilder.a_4.e = name;
                    materialBuilder.j(R.string.sure_to_delete_ads_link);
                    // Button labels are literal strings, not resources.
                    materialBuilder.g("Delete", new AdsDialogClickListener(fragment, holder.data));
                    materialBuilder.e("Cancel", null);
                    g.b.k.i_2 dialog = materialBuilder.a();
                    dialog.setOnShowListener(new AdsDialogShowListener(dialog));
                    dialog.show();
                    result = true;
                    break;
                }

                case R.id.action_open_messenger:
                    ((AdsFragment) holder.adapter.loader).openInMessenger(holder.data);
                    result = true;
                    break;

                case R.id.action_view_detail:
                    // Reuses the row's own click handling.
                    holder.itemView.performClick();
                    result = true;
                    break;

                case R.id.action_copy_ads: {
                    AdsFragment fragment = (AdsFragment) holder.adapter.loader;
                    // Builds the link from the host activity's pageId, so the host must be an
                    // EcommerceActivity.
                    fragment.copyToClipboard(holder.data.getAdsLink(((EcommerceActivity) fragment.T0()).pageId), "Copied Ads Link");
                    result = true;
                    break;
                }

                default:
                    result = false;
            }

            return result;
        }
    }
