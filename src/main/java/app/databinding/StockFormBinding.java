/*
 * Wraps the inflated stock form layout in an object whose public final fields point straight at
 * its child views, so callers reach them without repeated id lookups. Both inflate overloads
 * inflate the layout and pass its root to bind, which finds each view by id in a fixed order and
 * hands them all to the private constructor. If any id is not found, bind throws a
 * NullPointerException naming that id, so a binding that is returned has every field set. The root
 * must be a BounceScrollView, and getRoot returns it typed as one.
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

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.utils.mmtext.UniTextView;
import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xw.repo.widget.BounceScrollView;

/**
 * The type Stock form binding.
 */
public final class StockFormBinding implements ViewBinding {
  /**
   * Holds the same object that bind received as its root, cast to BounceScrollView; it is kept
   * private and exposed only through getRoot.
   */
  private final BounceScrollView rootView;

  /**
   * The Btn add.
   */
  public final FloatingActionButton btnAdd;

  /**
   * The Btn add product price.
   */
  public final MaterialButton btnAddProductPrice;

  /**
   * The Btn submit.
   */
  public final MaterialButton btnSubmit;

  /**
   * The Category create new.
   */
  public final TextView categoryCreateNew;

  /**
   * The Ed category.
   */
  public final AppCompatAutoCompleteTextView edCategory;

  /**
   * The Ed currency.
   */
  public final AppCompatAutoCompleteTextView edCurrency;

  /**
   * The Ed description.
   */
  public final TextInputEditText edDescription;

  /**
   * The Ed name.
   */
  public final TextInputEditText edName;

  /**
   * The Ed sub category.
   */
  public final AppCompatAutoCompleteTextView edSubCategory;

  /**
   * The Edt layout category.
   */
  public final TextInputLayout edtLayoutCategory;

  /**
   * The Edt layout currency.
   */
  public final TextInputLayout edtLayoutCurrency;

  /**
   * The Edt layout stock desc.
   */
  public final TextInputLayout edtLayoutStockDesc;

  /**
   * The Edt layout stock name.
   */
  public final TextInputLayout edtLayoutStockName;

  /**
   * The Edt layout sub category.
   */
  public final TextInputLayout edtLayoutSubCategory;

  /**
   * The Fl crate category.
   */
  public final FrameLayout flCrateCategory;

  /**
   * The Fl crate sub category.
   */
  public final FrameLayout flCrateSubCategory;

  /**
   * The Guideline.
   */
  public final Guideline guideline;

  /**
   * The Iv close.
   */
  public final ImageView ivClose;

  /**
   * The Iv retry.
   */
  public final ImageView ivRetry;

  /**
   * The Iv upload image.
   */
  public final AppCompatImageView ivUploadImage;

  /**
   * The List header.
   */
  public final LinearLayout listHeader;

  /**
   * The Page indicator.
   */
  public final PageIndicator pageIndicator;

  /**
   * The Progress bar.
   */
  public final ProgressBar progressBar;

  /**
   * The Rv items.
   */
  public final RecyclerView rvItems;

  /**
   * The Rv stock image.
   */
  public final RecyclerView rvStockImage;

  /**
   * The Separator.
   */
  public final View separator;

  /**
   * The Sub category create new.
   */
  public final TextView subCategoryCreateNew;

  /**
   * The Switch hot.
   */
  public final SwitchMaterial switchHot;

  /**
   * The Switch promotion.
   */
  public final SwitchMaterial switchPromotion;

  /**
   * The Tv item color.
   */
  public final UniTextView tvItemColor;

  /**
   * The Tv item name.
   */
  public final UniTextView tvItemName;

  /**
   * The Tv item price.
   */
  public final UniTextView tvItemPrice;

  /**
   * The Tv lbl add photo.
   */
  public final AppCompatTextView tvLblAddPhoto;

  /**
   * The Tv limit.
   */
  public final TextView tvLimit;

  /**
   * The Tv promo percent.
   */
  public final UniTextView tvPromoPercent;

  /**
   * The Tv sub item error.
   */
  public final UniTextView tvSubItemError;

  /**
   * The Tv upload status.
   */
  public final TextView tvUploadStatus;
  /**
   * The Upload progress view.
   */
  public final RelativeLayout uploadProgressView;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null; the parameter order must match the argument order in bind's
   * final call exactly, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private StockFormBinding(BounceScrollView rootView, FloatingActionButton btnAdd,
      MaterialButton btnAddProductPrice, MaterialButton btnSubmit, TextView categoryCreateNew,
      AppCompatAutoCompleteTextView edCategory, AppCompatAutoCompleteTextView edCurrency,
      TextInputEditText edDescription, TextInputEditText edName,
      AppCompatAutoCompleteTextView edSubCategory, TextInputLayout edtLayoutCategory,
      TextInputLayout edtLayoutCurrency, TextInputLayout edtLayoutStockDesc,
      TextInputLayout edtLayoutStockName, TextInputLayout edtLayoutSubCategory,
      FrameLayout flCrateCategory, FrameLayout flCrateSubCategory, Guideline guideline,
      ImageView ivClose, ImageView ivRetry, AppCompatImageView ivUploadImage,
      LinearLayout listHeader, PageIndicator pageIndicator, ProgressBar progressBar,
      RecyclerView rvItems, RecyclerView rvStockImage, View separator,
      TextView subCategoryCreateNew, SwitchMaterial switchHot, SwitchMaterial switchPromotion,
      UniTextView tvItemColor, UniTextView tvItemName, UniTextView tvItemPrice,
      AppCompatTextView tvLblAddPhoto, TextView tvLimit, UniTextView tvPromoPercent,
      UniTextView tvSubItemError, TextView tvUploadStatus, RelativeLayout uploadProgressView) {
    // Each field is final and assigned exactly once here, so the view references cannot change for
    // the life of the binding.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddProductPrice = btnAddProductPrice;
    this.btnSubmit = btnSubmit;
    this.categoryCreateNew = categoryCreateNew;
    this.edCategory = edCategory;
    this.edCurrency = edCurrency;
    this.edDescription = edDescription;
    this.edName = edName;
    this.edSubCategory = edSubCategory;
    this.edtLayoutCategory = edtLayoutCategory;
    this.edtLayoutCurrency = edtLayoutCurrency;
    this.edtLayoutStockDesc = edtLayoutStockDesc;
    this.edtLayoutStockName = edtLayoutStockName;
    this.edtLayoutSubCategory = edtLayoutSubCategory;
    this.flCrateCategory = flCrateCategory;
    this.flCrateSubCategory = flCrateSubCategory;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivRetry = ivRetry;
    this.ivUploadImage = ivUploadImage;
    this.listHeader = listHeader;
    this.pageIndicator = pageIndicator;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.rvStockImage = rvStockImage;
    this.separator = separator;
    this.subCategoryCreateNew = subCategoryCreateNew;
    this.switchHot = switchHot;
    this.switchPromotion = switchPromotion;
    this.tvItemColor = tvItemColor;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvLblAddPhoto = tvLblAddPhoto;
    this.tvLimit = tvLimit;
    this.tvPromoPercent = tvPromoPercent;
    this.tvSubItemError = tvSubItemError;
    this.tvUploadStatus = tvUploadStatus;
    this.uploadProgressView = uploadProgressView;
  }

  /**
   * Inflate stock form binding.
   *
   * @param inflater the inflater
   * @return the stock form binding
   */
  public static StockFormBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent, is not attached
    // anywhere, and gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Binds stock form binding.
   *
   * @param rootView binding element
   * @return the stock form binding
   */
  public static StockFormBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error path, with id still holding the id that failed; only the first missing view is
    // reported, so the lookup order decides which one appears in the message when several are
    // absent.
    missingId: {
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // inflated tree satisfies the check.
      id = R.id.btn_add;
      FloatingActionButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_product_price;
      MaterialButton btnAddProductPrice = rootView.findViewById(id);
      if (btnAddProductPrice == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.category_create_new;
      TextView categoryCreateNew = rootView.findViewById(id);
      if (categoryCreateNew == null) {
        break missingId;
      }

      id = R.id.ed_category;
      AppCompatAutoCompleteTextView edCategory = rootView.findViewById(id);
      if (edCategory == null) {
        break missingId;
      }

      id = R.id.ed_currency;
      AppCompatAutoCompleteTextView edCurrency = rootView.findViewById(id);
      if (edCurrency == null) {
        break missingId;
      }

      id = R.id.ed_description;
      TextInputEditText edDescription = rootView.findViewById(id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.ed_name;
      TextInputEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_sub_category;
      AppCompatAutoCompleteTextView edSubCategory = rootView.findViewById(id);
      if (edSubCategory == null) {
        break missingId;
      }

      id = R.id.edt_layout_category;
      TextInputLayout edtLayoutCategory = rootView.findViewById(id);
      if (edtLayoutCategory == null) {
        break missingId;
      }

      id = R.id.edt_layout_currency;
      TextInputLayout edtLayoutCurrency = rootView.findViewById(id);
      if (edtLayoutCurrency == null) {
        break missingId;
      }

      id = R.id.edt_layout_stock_desc;
      TextInputLayout edtLayoutStockDesc = rootView.findViewById(id);
      if (edtLayoutStockDesc == null) {
        break missingId;
      }

      id = R.id.edt_layout_stock_name;
      TextInputLayout edtLayoutStockName = rootView.findViewById(id);
      if (edtLayoutStockName == null) {
        break missingId;
      }

      id = R.id.edt_layout_sub_category;
      TextInputLayout edtLayoutSubCategory = rootView.findViewById(id);
      if (edtLayoutSubCategory == null) {
        break missingId;
      }

      id = R.id.fl_crate_category;
      FrameLayout flCrateCategory = rootView.findViewById(id);
      if (flCrateCategory == null) {
        break missingId;
      }

      id = R.id.fl_crate_sub_category;
      FrameLayout flCrateSubCategory = rootView.findViewById(id);
      if (flCrateSubCategory == null) {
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

      id = R.id.iv_retry;
      ImageView ivRetry = rootView.findViewById(id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      AppCompatImageView ivUploadImage = rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayout listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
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

      id = R.id.rvStockImage;
      RecyclerView rvStockImage = rootView.findViewById(id);
      if (rvStockImage == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as a plain View, so any widget carrying this id passes; the other lookups cast the
      // result to their declared type and would fail with a ClassCastException on a type mismatch
      // rather than reaching the missing-view path.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sub_category_create_new;
      TextView subCategoryCreateNew = rootView.findViewById(id);
      if (subCategoryCreateNew == null) {
        break missingId;
      }

      id = R.id.switch_hot;
      SwitchMaterial switchHot = rootView.findViewById(id);
      if (switchHot == null) {
        break missingId;
      }

      id = R.id.switch_promotion;
      SwitchMaterial switchPromotion = rootView.findViewById(id);
      if (switchPromotion == null) {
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

      id = R.id.tv_lbl_add_photo;
      AppCompatTextView tvLblAddPhoto = rootView.findViewById(id);
      if (tvLblAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_Promo_percent;
      UniTextView tvPromoPercent = rootView.findViewById(id);
      if (tvPromoPercent == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_error;
      UniTextView tvSubItemError = rootView.findViewById(id);
      if (tvSubItemError == null) {
        break missingId;
      }

      id = R.id.tv_upload_status;
      TextView tvUploadStatus = rootView.findViewById(id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      id = R.id.upload_progress_view;
      RelativeLayout uploadProgressView = rootView.findViewById(id);
      if (uploadProgressView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast of rootView is unchecked, so a root of
      // another type raises ClassCastException here instead of the missing-view exception.
      return new StockFormBinding((BounceScrollView) rootView, btnAdd, btnAddProductPrice, btnSubmit,
          categoryCreateNew, edCategory, edCurrency, edDescription, edName, edSubCategory, edtLayoutCategory,
          edtLayoutCurrency, edtLayoutStockDesc, edtLayoutStockName, edtLayoutSubCategory, flCrateCategory,
          flCrateSubCategory, guideline, ivClose, ivRetry, ivUploadImage, listHeader, pageIndicator,
          progressBar, rvItems, rvStockImage, separator, subCategoryCreateNew, switchHot, switchPromotion,
          tvItemColor, tvItemName, tvItemPrice, tvLblAddPhoto, tvLimit, tvPromoPercent, tvSubItemError,
          tvUploadStatus, uploadProgressView);
    }
    // Turns the failing integer id into its full resource name so the message identifies the view;
    // if the id is not a known resource, Resources throws NotFoundException before the
    // NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, so callers see a runtime failure at bind
    // time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate stock form binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the stock form binding
   */
  public static StockFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false but still passes parent, so the root's layout
    // parameters are built for that parent; attaching is then done by hand below so that bind
    // still receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_stock_form, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces here after the root may already have been added to parent.
    return bind(root);
  }

  @Override
  public BounceScrollView getRoot() {
    // Returns the scroll view that was the inflated root, not the parent it may have been added
    // to.
    return rootView;
  }
}
