/*
 * Holds typed references to every view of the promotion form layout, so callers can reach its
 * input fields, buttons, list and progress views without repeated lookups. A caller gets an
 * instance through inflate, which builds the view tree from R.layout.activity_promo_form and hands
 * it to bind, or calls bind directly on a tree that is already inflated. bind looks up each of the
 * 29 child views by id in a fixed order. It then passes them all to the private constructor, or
 * throws on the first one it cannot find. Once built, the instance's references never change, and
 * each one points into the tree returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xw.repo.widget.BounceScrollView;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityPromoFormBinding implements ViewBinding {
    /**
     * The scroll container at the top of the layout. bind casts the view it receives to this type,
     * so the layout's root must be a BounceScrollView.
     */
    @NonNull
    private final BounceScrollView rootView;

    @NonNull
    public final MaterialButton btnSelectPromotionProducts;

    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * The ed* fields are the inner input views and the matching edtLayout* fields are the layouts
     * wrapped around them. bind requires both kinds to exist in the layout.
     */
    @NonNull
    public final TextInputEditText edName;

    @NonNull
    public final TextInputEditText edPromotionAction;

    @NonNull
    public final TextInputEditText edPromotionText;

    @NonNull
    public final TextInputLayout edtLayoutPromotionAction;

    @NonNull
    public final TextInputLayout edtLayoutPromotionName;

    /**
     * Unlike the other edtLayout fields, this one is a plain LinearLayout, so TextInputLayout
     * methods such as setError are not available on it.
     */
    @NonNull
    public final LinearLayout edtLayoutPromotionPeriod;

    @NonNull
    public final TextInputLayout edtLayoutPromotionText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPromotionDate;

    @NonNull
    public final ImageView ivRetry;

    @NonNull
    public final UniTextView labelPromotionPeriod;

    @NonNull
    public final FrameLayout layoutPromotionDateRange;

    @NonNull
    public final LinearLayout listHeader;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * bind only checks that the list exists. A RecyclerView shows nothing until a layout manager
     * and an adapter are set on it.
     */
    @NonNull
    public final RecyclerView rvItems;

    /**
     * Typed only as View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvDateRangeError;

    @NonNull
    public final UniTextView tvItemColor;

    @NonNull
    public final UniTextView tvItemName;

    @NonNull
    public final UniTextView tvItemPrice;

    @NonNull
    public final UniTextView tvPromoPercent;

    @NonNull
    public final UniTextView tvPromoPrice;

    @NonNull
    public final UniTextView tvPromotionPeriod;

    @NonNull
    public final TextView tvSavingPromotion;

    @NonNull
    public final UniTextView tvSubItemError;

    @NonNull
    public final RelativeLayout uploadProgressView;

    /**
     * Only stores references and does no lookups or checks; it relies on bind to pass non-null
     * views in the same order as this parameter list. Many parameters share a type, so two swapped
     * arguments of the same type would still compile.
     */
    private ActivityPromoFormBinding(@NonNull BounceScrollView rootView,
            @NonNull MaterialButton btnSelectPromotionProducts, @NonNull MaterialButton btnSubmit,
            @NonNull TextInputEditText edName, @NonNull TextInputEditText edPromotionAction,
            @NonNull TextInputEditText edPromotionText,
            @NonNull TextInputLayout edtLayoutPromotionAction,
            @NonNull TextInputLayout edtLayoutPromotionName,
            @NonNull LinearLayout edtLayoutPromotionPeriod,
            @NonNull TextInputLayout edtLayoutPromotionText, @NonNull Guideline guideline,
            @NonNull ImageView ivClose, @NonNull ImageView ivPromotionDate,
            @NonNull ImageView ivRetry, @NonNull UniTextView labelPromotionPeriod,
            @NonNull FrameLayout layoutPromotionDateRange, @NonNull LinearLayout listHeader,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvItems,
            @NonNull View separator, @NonNull TextView tvDateRangeError,
            @NonNull UniTextView tvItemColor, @NonNull UniTextView tvItemName,
            @NonNull UniTextView tvItemPrice, @NonNull UniTextView tvPromoPercent,
            @NonNull UniTextView tvPromoPrice, @NonNull UniTextView tvPromotionPeriod,
            @NonNull TextView tvSavingPromotion, @NonNull UniTextView tvSubItemError,
            @NonNull RelativeLayout uploadProgressView) {
        // The assignments follow the parameter list one for one. rootView stays private and is
        // reached only through getRoot.
        this.rootView = rootView;
        this.btnSelectPromotionProducts = btnSelectPromotionProducts;
        this.btnSubmit = btnSubmit;
        this.edName = edName;
        this.edPromotionAction = edPromotionAction;
        this.edPromotionText = edPromotionText;
        this.edtLayoutPromotionAction = edtLayoutPromotionAction;
        this.edtLayoutPromotionName = edtLayoutPromotionName;
        this.edtLayoutPromotionPeriod = edtLayoutPromotionPeriod;
        this.edtLayoutPromotionText = edtLayoutPromotionText;
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.ivPromotionDate = ivPromotionDate;
        this.ivRetry = ivRetry;
        this.labelPromotionPeriod = labelPromotionPeriod;
        this.layoutPromotionDateRange = layoutPromotionDateRange;
        this.listHeader = listHeader;
        this.progressBar = progressBar;
        this.rvItems = rvItems;
        this.separator = separator;
        this.tvDateRangeError = tvDateRangeError;
        this.tvItemColor = tvItemColor;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvPromoPercent = tvPromoPercent;
        this.tvPromoPrice = tvPromoPrice;
        this.tvPromotionPeriod = tvPromotionPeriod;
        this.tvSavingPromotion = tvSavingPromotion;
        this.tvSubItemError = tvSubItemError;
        this.uploadProgressView = uploadProgressView;
    }

    /**
     * Returns the same object that bind received, typed as BounceScrollView so callers need no
     * cast.
     */
    @Override
    @NonNull
    public BounceScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityPromoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; with a null parent the call reaches
     * parent.addView and throws NullPointerException.
     */
    @NonNull
    public static ActivityPromoFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot lets a given parent supply layout params without
        // attaching. Attaching happens only through the explicit addView below, so the root is
        // added at most once.
        View root = inflater.inflate(R.layout.activity_promo_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception is thrown while the
        // root is already inside the parent.
        return bind(root);
    }

    /**
     * Works on a view inflated anywhere. findViewById searches the root and its descendants and
     * returns the first match, so each id should resolve to the intended view. It throws
     * NullPointerException naming the first missing id, or ClassCastException if the root is not a
     * BounceScrollView.
     */
    @NonNull
    public static ActivityPromoFormBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code after it,
        // skipping the constructor call. The block cannot finish normally, because its last
        // statement is a return.
        missingId: {
            // Lookups run in this fixed order. For example, if both btn_submit and ed_name were
            // absent, the message would name btn_submit because it is checked first.
            id = R.id.btn_select_promotion_products;
            MaterialButton btnSelectPromotionProducts = rootView.findViewById(id);
            if (btnSelectPromotionProducts == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            MaterialButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ed_name;
            TextInputEditText edName = rootView.findViewById(id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.ed_promotion_action;
            TextInputEditText edPromotionAction = rootView.findViewById(id);
            if (edPromotionAction == null) {
                break missingId;
            }

            id = R.id.ed_promotion_text;
            TextInputEditText edPromotionText = rootView.findViewById(id);
            if (edPromotionText == null) {
                break missingId;
            }

            id = R.id.edt_layout_promotion_action;
            TextInputLayout edtLayoutPromotionAction = rootView.findViewById(id);
            if (edtLayoutPromotionAction == null) {
                break missingId;
            }

            id = R.id.edt_layout_promotion_name;
            TextInputLayout edtLayoutPromotionName = rootView.findViewById(id);
            if (edtLayoutPromotionName == null) {
                break missingId;
            }

            id = R.id.edt_layout_promotion_period;
            LinearLayout edtLayoutPromotionPeriod = rootView.findViewById(id);
            if (edtLayoutPromotionPeriod == null) {
                break missingId;
            }

            id = R.id.edt_layout_promotion_text;
            TextInputLayout edtLayoutPromotionText = rootView.findViewById(id);
            if (edtLayoutPromotionText == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_promotion_date;
            ImageView ivPromotionDate = rootView.findViewById(id);
            if (ivPromotionDate == null) {
                break missingId;
            }

            id = R.id.iv_retry;
            ImageView ivRetry = rootView.findViewById(id);
            if (ivRetry == null) {
                break missingId;
            }

            id = R.id.label_promotion_period;
            UniTextView labelPromotionPeriod = rootView.findViewById(id);
            if (labelPromotionPeriod == null) {
                break missingId;
            }

            id = R.id.layout_promotion_date_range;
            FrameLayout layoutPromotionDateRange = rootView.findViewById(id);
            if (layoutPromotionDateRange == null) {
                break missingId;
            }

            id = R.id.list_header;
            LinearLayout listHeader = rootView.findViewById(id);
            if (listHeader == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_items;
            RecyclerView rvItems = rootView.findViewById(id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvDateRangeError;
            TextView tvDateRangeError = rootView.findViewById(id);
            if (tvDateRangeError == null) {
                break missingId;
            }

            id = R.id.tv_Item_color;
            UniTextView tvItemColor = rootView.findViewById(id);
            if (tvItemColor == null) {
                break missingId;
            }

            id = R.id.tv_Item_name;
            UniTextView tvItemName = rootView.findViewById(id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_Item_price;
            UniTextView tvItemPrice = rootView.findViewById(id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tv_Promo_percent;
            UniTextView tvPromoPercent = rootView.findViewById(id);
            if (tvPromoPercent == null) {
                break missingId;
            }

            id = R.id.tv_promo_price;
            UniTextView tvPromoPrice = rootView.findViewById(id);
            if (tvPromoPrice == null) {
                break missingId;
            }

            id = R.id.tv_promotion_period;
            UniTextView tvPromotionPeriod = rootView.findViewById(id);
            if (tvPromotionPeriod == null) {
                break missingId;
            }

            id = R.id.tv_saving_promotion;
            TextView tvSavingPromotion = rootView.findViewById(id);
            if (tvSavingPromotion == null) {
                break missingId;
            }

            id = R.id.tv_sub_item_error;
            UniTextView tvSubItemError = rootView.findViewById(id);
            if (tvSubItemError == null) {
                break missingId;
            }

            id = R.id.upload_progress_view;
            RelativeLayout uploadProgressView = rootView.findViewById(id);
            if (uploadProgressView == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeeded. The cast is checked only at run time and
            // throws if the layout's root is another type, even though every child was found.
            return new ActivityPromoFormBinding((BounceScrollView) rootView,
                    btnSelectPromotionProducts, btnSubmit, edName, edPromotionAction, edPromotionText,
                    edtLayoutPromotionAction, edtLayoutPromotionName, edtLayoutPromotionPeriod,
                    edtLayoutPromotionText, guideline, ivClose, ivPromotionDate, ivRetry,
                    labelPromotionPeriod, layoutPromotionDateRange, listHeader, progressBar,
                    rvItems, separator, tvDateRangeError, tvItemColor, tvItemName, tvItemPrice,
                    tvPromoPercent, tvPromoPrice, tvPromotionPeriod, tvSavingPromotion,
                    tvSubItemError, uploadProgressView);
        }
        // getResourceName turns the recorded numeric id into its full package:type/entry name,
        // which makes the message readable. It throws Resources.NotFoundException itself if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
