/*
 * Shows broadcasts in a RecyclerView with three row types: 1 for broadcasts without custom
 * content, 2 for those with it, and 0 for a loading row. addLoadingItem appends a placeholder
 * broadcast and sets hasLoadingItem, which makes getItemViewType treat the last position as the
 * loading row until removeLoadingItem drops it. Each item row binds itself in onBindPosition from
 * the adapter's items list and gets a StockRemoveClickListener on its whole view.
 * updateItemUpdatedAt sends a payload so a custom row refreshes only its date and preview chip
 * instead of rebinding fully.
 */
package app.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import app.databinding.BroadcastItemBinding;
import app.listener.ItemActionListener;
import app.media.util.Throttle;
import app.model.Broadcast;
import app.ui.viewholder.ViewBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class BroadcastListAdapter extends RecyclerView.Adapter{


    public ArrayList<Broadcast> items = new ArrayList<>();

    public ItemActionListener callback;
    /**
     * True while the last entry of items is the loading placeholder.
     */
    public boolean hasLoadingItem = false;

    public BroadcastListAdapter(ItemActionListener callback) {
        this.callback = callback;
    }

    public static Broadcast getItemAt(BroadcastListAdapter adapter, int position) {
        return adapter.items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasLoadingItem) {
            // With the loading row present, the last position is type 0 even though it holds a
            // placeholder Broadcast. Example: with 4 entries and the flag set, position 3 is type
            // 0 and positions 0 to 2 take their type from getCustom.
            if (position == items.size() - 1) return 0;
            // A row without custom content uses the plain layout (1), otherwise the custom one
            // (2).
            return items.get(position).getCustom() == null ? 1 : 2;
        }
        return  items.get(position).getCustom() == null ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewBindingHolder vHolder = (ViewBindingHolder) holder;
        // Each holder fills its views here; only the two broadcast holders get a row click
        // listener, so the loading row stays inert.
        vHolder.onBindPosition(position);
        if (holder instanceof BroadcastHolder || holder instanceof CustomBroadcastHolder) {

            Broadcast item = items.get(position);
            // A new listener on each bind keeps the click tied to the item now at this position
            // after recycling.
            vHolder.itemView.setOnClickListener(new StockRemoveClickListener(this, item));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ViewBindingHolder  viewHolder = ((ViewBindingHolder) holder);
        // An empty payload list means a full bind; any payload, such as the timestamp from
        // updateItemUpdatedAt, takes the partial path.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        }
        else {
            // Only custom rows handle a partial update; a plain BroadcastHolder with a payload
            // keeps its old texts.
            if (viewHolder instanceof CustomBroadcastHolder) {
                CustomBroadcastHolder customHolder = (CustomBroadcastHolder) viewHolder;
                Broadcast item = getItemAt(this, customHolder.getAdapterPosition());
                customHolder.binding.txtFlowDate.setText(item.getFormattedDateTime());
                customHolder.updatePreviewChip(item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBindingHolder vh;
        // View types match getItemViewType; any other value is rejected with an
        // IllegalStateException.
        switch (viewType) {
            case 0 :
                vh = new LoadingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
                break;
            case 1:
                vh = new BroadcastHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_broadcast_list, parent, false));
                break;
            case 2:
                vh = new CustomBroadcastHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_broadcast_list, parent, false));
                break;

                default:
                    throw new IllegalStateException("Unknown ViewType!");
        }
        return vh;
    }

    /**
     * Row for broadcasts without custom content; it looks up its text views once with findViewById
     * and fills them in onBindPosition.
     */
    public class BroadcastHolder extends ViewBindingHolder {
        public TextView nameText, dateText, sentText, reachText;

        public BroadcastHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_flow_name);
            dateText = itemView.findViewById(R.id.txt_flow_date);
            sentText = itemView.findViewById(R.id.txt_sent);
            reachText = itemView.findViewById(R.id.txt_reach);
            ImageView btnBroadcastSent = itemView.findViewById(R.id.imageView2),
            broadcastLink = itemView.findViewById(R.id.iv_link_open);
        }

        @Override
        public void onBind() {
        }

        @Override
        public void onBindPosition(int position) {
            Broadcast broadcast = items.get(position);
            nameText.setText(broadcast.getName());
            dateText.setText(broadcast.getFormattedDateTime());
            sentText.setText(String.valueOf(broadcast.getBroadcastPeopleCount()));
            reachText.setText(String.valueOf(broadcast.getSentRecipientCount()));
        }
    }
    public class CustomBroadcastHolder extends ViewBindingHolder<BroadcastItemBinding> {

        public final AnimationDrawable gradientAnimation;
        public final Throttle throttle = new Throttle(1000);
        public final BroadcastListAdapter adapter = BroadcastListAdapter.this;

        public CustomBroadcastHolder(View itemView) {
            super(BroadcastItemBinding.bind(itemView));
            // Used below as the Glide placeholder, with 100 ms fades between frames; the null
            // check covers getDrawable returning null.
            gradientAnimation = (AnimationDrawable) ContextCompat.getDrawable(itemView.getContext(), R.drawable.gradient_list);
            if (gradientAnimation != null) {
                gradientAnimation.setEnterFadeDuration(100);
                gradientAnimation.setExitFadeDuration(100);
                gradientAnimation.start();
            }
            binding.btnLink.setOnClickListener(new UrlClickListener(this, itemView));
            binding.chipSend.setOnClickListener(new DeleteClickListener(this));
            binding.chipPreview.setOnClickListener(new DetailClickListener(this));
        }

        @Override
        public void onBindPosition(int position) {
            Broadcast broadcast = items.get(position);

            // No image URL hides the image view; otherwise it is shown and loaded center-cropped
            // with 8 dp rounded corners, with the gradient as placeholder and a broken-image icon
            // on error.
            if (TextUtils.isEmpty(broadcast.getCustom().getImage())) binding.ivBroadcast.setVisibility(View.GONE);

            else {binding.ivBroadcast.setVisibility(View.VISIBLE);

                app.GlideApp.with(itemView.getContext())
                        .load(broadcast.getCustom().getImage())
                        .placeholder(gradientAnimation)
                        .error(R.drawable.ic_broken_image_black_24dp)
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(app.util.ViewUtils.convertDpToPixel(8))))
                        .dontAnimate()
                        .into(binding.ivBroadcast);
            }

            // The link button appears only when the custom content has a URL, and it is labelled
            // with that content's button title.
            if (TextUtils.isEmpty(broadcast.getCustom().getUrl()))
                binding.btnLink.setVisibility(View.GONE);
            else {
                binding.btnLink.setVisibility(View.VISIBLE);
                binding.btnLink.setText(app.util.ViewUtils.displayText(broadcast.getCustom().getButtonTitle()));
            }

            binding.txtFlowName.setText(broadcast.getCustom().getText());
            binding.txtFlowDate.setText(broadcast.getFormattedDateTime());
            binding.txtSent.setText(String.valueOf(broadcast.getBroadcastPeopleCount()));
            binding.txtReach.setText(String.valueOf(broadcast.getSentRecipientCount()));

            // An image with no URL leaves room for five lines of text, and any other mix gets
            // three. Example: image set and URL null gives 5; image and URL both set gives 3.
            if (broadcast.getCustom().getImage() != null && broadcast.getCustom().getUrl() == null) {
                binding.txtFlowName.setMaxLines(5);
            }

            else {
                binding.txtFlowName.setMaxLines(3);

            }
            updatePreviewChip(broadcast);
        }

        /**
         * With a preview, chipSend is shown and chipPreview drops its ALIGN_PARENT_END rule;
         * without one, chipSend is hidden and chipPreview aligns to the parent's end. Setting the
         * params again applies the changed rule.
         */
        public final void updatePreviewChip(Broadcast broadcast) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.chipPreview.getLayoutParams();
            if (broadcast.getPreview() != null) {
                binding.chipSend.setVisibility(View.VISIBLE);
                params.removeRule(RelativeLayout.ALIGN_PARENT_END);
            } else {
                binding.chipSend.setVisibility(View.GONE);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
            }
            binding.chipPreview.setLayoutParams(params);
        }
    }

    public static class LoadingHolder extends ViewBindingHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind() {

        }
    }

    /**
     * Appends a placeholder broadcast at the end and announces its insertion; getItemViewType then
     * shows it as the loading row.
     */
    public void addLoadingItem() {
        hasLoadingItem = true;
        items.add(new Broadcast());
        notifyItemInserted(items.size()-1);
    }

    public void setItems(List<Broadcast> items) {
        if (!this.items.isEmpty()) this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public final Broadcast getItem(int position) {
        return items.get(position);
    }

    /**
     * Stores the new timestamp and clears the preview, then notifies one row with the timestamp as
     * payload. A custom row then hides chipSend and updates its date without a full rebind.
     */
    public void updateItemUpdatedAt(int position, String timeStamp) {
        List<String> payloadList = new ArrayList<>();
        payloadList.add(timeStamp);
        items.get(position).setUpdatedAt(timeStamp);
        items.get(position).setPreview(null);
        notifyItemRangeChanged(position, 1, payloadList);
    }

    public void removeLoadingItem() {
        // On an empty list it returns early and leaves hasLoadingItem unchanged.
        if (items.size() == 0) return;
        hasLoadingItem = false;
        // Removes the last entry, the one addLoadingItem appended, when it is non-null.
        int itemPosition = items.size() - 1;
        if (getItem(itemPosition) != null) {
            items.remove(itemPosition);
            notifyItemRemoved(itemPosition);
        }
    }
}
