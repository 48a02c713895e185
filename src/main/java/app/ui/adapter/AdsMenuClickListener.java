/*
 * Handles the overflow menu of an ads link row, reading the row's data and the owning fragment
 * through the view holder. Delete opens a confirmation dialog whose Delete button is handled by
 * AdsDialogClickListener. Open-in-messenger and copy pass the work to the fragment, and
 * view-detail replays the row's own click. Every handled branch casts the adapter's loader to
 * AdsFragment, so the adapter must be loaded by one.
 */
package app.ui.adapter;

import android.view.MenuItem;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import app.ui.callbacks.AdsDialogClickListener;
import app.ui.callbacks.AdsDialogShowListener;
import com.bit.tharapa.ui.fragment.AdsFragment;

public final class AdsMenuClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
        public final AdsLinkAdapter.AdsLinkViewHolder holder;

    public AdsMenuClickListener(AdsLinkAdapter.AdsLinkViewHolder holder) {
        this.holder = holder;
    }

    @Override
        public final boolean onMenuItemClick(MenuItem btn) {
            AdsLinkAdapter.AdsLinkViewHolder holder = this.holder;
            int itemId = btn.getItemId();

            // Set to true for each handled menu id and false otherwise, so the popup treats any
            // other id as not consumed.
            boolean result;
            switch (itemId) {

                case R.id.action_delete_ads: {
                    AdsFragment fragment = (AdsFragment) holder.adapter.loader;
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = fragment.createDialogBuilder(fragment.requireContext());
                    String name = holder.data.getName();
                    // The builder must be a com.google.android.material.dialog.MaterialAlertDialogBuilder instance, or the cast throws.
                    com.google.android.material.dialog.MaterialAlertDialogBuilder materialBuilder = (com.google.android.material.dialog.MaterialAlertDialogBuilder) dialogBuilder;
                    materialBuilder.setTitle(name);
                    materialBuilder.setMessage(R.string.sure_to_delete_ads_link);
                    materialBuilder.setPositiveButton("Delete", new AdsDialogClickListener(fragment, holder.data));
                    // A null listener leaves Cancel to the dialog's default dismissal.
                    materialBuilder.setNegativeButton("Cancel", null);
                    androidx.appcompat.app.AlertDialog dialog = materialBuilder.create();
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
                    // Reuses whatever click listener the row already has, so the detail action and
                    // a tap on the row do the same thing.
                    holder.itemView.performClick();
                    result = true;
                    break;

                case R.id.action_copy_ads: {
                    AdsFragment fragment = (AdsFragment) holder.adapter.loader;
                    // The copied link is built for the activity's selectedPageId, so the activity
                    // must be an EcommerceActivity or the cast throws.
                    fragment.copyToClipboard(holder.data.getAdsLink(((EcommerceActivity) fragment.requireActivity()).selectedPageId), "Copied Ads Link");
                    result = true;
                    break;
                }

                default:
                    result = false;
            }

            return result;
        }
    }
