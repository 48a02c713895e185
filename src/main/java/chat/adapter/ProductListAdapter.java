/*
 * Shows product cards in a RecyclerView, each with an image loaded through Glide, a title, a
 * subtitle and up to three action buttons. The caller fills products and may set singleItem.
 * onCreateViewHolder always inflates item_product_content into a ProductViewHolder, and
 * onBindViewHolder casts each holder back to that type, so the casts hold for every position. Each
 * bind picks the corner shapes from singleItem and the list size, then shows one button slot for
 * each non-null button at index 0 to 2.
 */
package chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.model.ProductButton;
import com.bit.tharapa.chat.model.ProductContent;

import app.databinding.ItemProductContentBinding;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so after changing its contents the
     * caller must notify the adapter, because RecyclerView does not watch the list.
     */
    public List<ProductContent> products = new ArrayList<>();
    public Context context;
    public ProductActionListener listener;
    /**
     * Takes effect only when products holds exactly one item, as checked in onBindViewHolder.
     */
    public boolean singleItem;

    public ProductListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind resets the backgrounds, the texts and the button visibility, because a
        // recycled holder still shows the state of the product it held before.
        final ProductContent product = products.get(position);
        ShapeAppearanceModel shapeAppearanceModel;
        MaterialShapeDrawable shapeDrawable;
        // Both conditions are needed: with singleItem true and three products, every card still
        // gets the roundedCorners shape and the bottom_round_corner background.
        if (singleItem && products.size() == 1) {
            shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style.ShapeAppearanceOverlay, R.style.singleRoundedCorners).build();
            shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            ((ProductViewHolder) holder).binding.image.setBackground(shapeDrawable);
            ((ProductViewHolder) holder).binding.bottomHolder.setBackground(context.getDrawable(R.drawable.bottom_round_corner_single));

        } else {
            shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style.ShapeAppearanceOverlay, R.style.roundedCorners).build();
            shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            ((ProductViewHolder) holder).binding.image.setBackground(shapeDrawable);
            ((ProductViewHolder) holder).binding.bottomHolder.setBackground(context.getDrawable(R.drawable.bottom_round_corner));
        }

        // DiskCacheStrategy.ALL keeps both the downloaded and the decoded image on disk, so
        // binding the same URL again while scrolling can be served from the cache.
        com.bumptech.glide.Glide.with(context).asBitmap().load(product.getImageUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(((ProductViewHolder) holder).binding.image);
        ((ProductViewHolder) holder).binding.title.setText(product.getTitle());
        ((ProductViewHolder) holder).binding.subTitle.setText(product.getSubtitle());

        ((ProductViewHolder) holder).binding.buttonOne.setVisibility(View.GONE);
        ((ProductViewHolder) holder).binding.buttonTwo.setVisibility(View.GONE);
        ((ProductViewHolder) holder).binding.buttonThree.setVisibility(View.GONE);
        // getButtons must return a list, even an empty one, because size is called on it before
        // any check.
        if(product.getButtons().size()>0){
            // The index picks the slot: for buttons [a, null, c], buttonOne shows a, buttonThree
            // shows c and buttonTwo stays hidden; entries from index 3 on are never shown.
            for (int bi = 0; bi < product.getButtons().size(); bi++) {
                if (product.getButtons().get(bi) != null) {
                    ProductButton button = product.getButtons().get(bi);
                    // All buttons are hidden above; only the ones present are shown here.
                    if (bi == 0) {
                        ((ProductViewHolder) holder).binding.buttonOne.setVisibility(View.VISIBLE);
                        ((ProductViewHolder) holder).binding.firstTitle.setText(button.getTitle());
                        ((ProductViewHolder) holder).binding.buttonOne.setOnClickListener(new ProductCardThirdButtonListener(this, button));
                    } else if (bi == 1) {
                        ((ProductViewHolder) holder).binding.buttonTwo.setVisibility(View.VISIBLE);
                        ((ProductViewHolder) holder).binding.secondTitle.setText(button.getTitle());
                        ((ProductViewHolder) holder).binding.buttonTwo.setOnClickListener(new ProductCardSecondButtonListener(this, button));
                    } else if (bi == 2) {
                        ((ProductViewHolder) holder).binding.buttonThree.setVisibility(View.VISIBLE);
                        ((ProductViewHolder) holder).binding.thirdTitle.setText(button.getTitle());
                        ((ProductViewHolder) holder).binding.buttonThree.setOnClickListener(new ProductCardButtonListener(this, button));
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // viewType is ignored, so every row uses this layout; attachToRoot is false so that
        // RecyclerView adds the view to the parent itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_product_content, viewGroup, false);
        return new ProductViewHolder(view);
    }

    public interface ProductActionListener {

    }

    /**
     * An inner class rather than a static one, so each holder keeps a reference to its adapter
     * instance.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ItemProductContentBinding binding;

        public ProductViewHolder(@NonNull View v) {
            super(v);
            // bind attaches the generated binding to the already inflated view instead of
            // inflating the layout again.
            this.binding = (ItemProductContentBinding) androidx.databinding.DataBindingUtil.bind(v);
        }
    }
}
