/*
 * Runs a form for creating a stock item, or for editing one passed in as "extra.stock_to_edit",
 * with a name, description, currency, category, sub category, hot and promotion flags, up to ten
 * images and a list of priced sub-items. onCreate wires the views and adapters, fills the form in
 * edit mode, and asks viewModelHolder for categories, sub categories, sizes and colors; their
 * observers fill the shared lists that the drop-downs and the sub-item dialog read from. Images
 * come back from the picker in onActivityResult and are uploaded while `uploading` is true, which
 * blocks submit and the home button. On submit, onClick checks the fields in a fixed order, maps
 * category and sub category names to ids, and sends the request through registerStockDetail.
 */
package com.bit.tharapa.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.adapter.CenterZoomLayoutManager;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util.ViewUtils;

import app.databinding.StockFormBinding;
import app.model.AutoCompleteItem;
import app.model.Category;
import app.model.PageColor;
import app.model.Category2;
import app.model.StockImage;
import app.model.StockItem;
import app.model.SubCategory;
import app.request.ProductDetail;
import app.model.response.StockDetailsItem;
import app.ui.AlertDialogThemeProvider;
import app.ui.DialogFactory;
import app.ui.listeners.ActiveStockFilter;
import app.ui.listeners.AutoCompleteNamePredicate;
import app.ui.listeners.BindingActivity;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.DrawableEndTouchListener;
import app.ui.listeners.DropDownClickListener;
import app.ui.listeners.NamePredicate;
import app.ui.listeners.ShowDropDownClickListener;
import app.ui.listeners.StockAddListener;
import app.ui.listeners.StockFormSubmitListener;
import app.ui.listeners.StockCategoryObserver;
import app.ui.listeners.StockErrorHandler;
import app.ui.listeners.StockFieldClickListener;
import app.ui.listeners.StockFocusChangeListener;
import app.ui.listeners.StockFormAddAllObserver;
import app.ui.listeners.StockFormBackClick;
import app.ui.listeners.StockFormCategoryListener;
import app.ui.listeners.StockFormDismissListener;
import app.ui.listeners.StockFormErrorHandler;
import app.ui.listeners.StockFormNameFilter;
import app.ui.listeners.StockFormSubCategoryListener;
import app.ui.listeners.StockImagesObserver;
import app.ui.listeners.StockListAppender;
import app.ui.listeners.StockNameCheckRunnable;
import app.ui.listeners.StockRemoveClickListener;
import app.ui.listeners.StockSaveClickListener;
import app.ui.listeners.StockSaveObserver;
import app.ui.listeners.StockSearchClickListener;
import app.ui.listeners.StockSubCategoryClickListener;
import app.ui.listeners.StockTransparentDialogShowListener;
import app.ui.listeners.SubscriberMatcher;
import app.ui.adapter.ImageAdapter;
import app.ui.adapter.ProductSubItemAdapter;
import app.config.CurrencyList;
import app.media.util.Debouncer;
import app.media.util.TextWatcherAdapter;
import app.media.util.Throttle;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public class StockFormActivity extends BindingActivity<StockFormBinding> implements View.OnClickListener, AlertDialogThemeProvider, ProductSubItemAdapter.Listener, ImageAdapter.ImageActionListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Images that go into the submitted request; edit mode copies the stored images in here. The
     * initial capacity of 10 matches the ten-image limit used by updateAddButton and by the
     * picker's maxCount(10 - imageList.size()).
     */
    public final List<StockImage> imageList = new ArrayList<>(10);
    /**
     * Delays the name check that the drop-down text watcher posts by 500 ms; picking a suggestion
     * cancels a check that is still pending by removing debouncer.pending from its handler.
     */
    public final Debouncer debouncer = new Debouncer(500L);
    public final Throttle throttle = new Throttle(500L);
    /**
     * The four lists are filled by the observers registered in onCreate. The same list objects are
     * handed to setupDropDown and to the dialog's ArrayAdapters, so they must be filled in place
     * and never replaced.
     */
    public final List<Category> categories = new ArrayList<>();
    public final List<SubCategory> subCategories = new ArrayList<>();
    public final List<Category> sizes = new ArrayList<>();
    public final List<PageColor> colors = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public ProductSubItemAdapter itemAdapter;
    /**
     * Read from "EXTRA_PAGE_ID" and 0 when the extra is missing; sent with every fetch and set on
     * the save request.
     */
    public Long fbPageId;
    /**
     * Null when a new stock is being created; otherwise the form runs in edit mode, the request
     * carries this stock's id, and this object is updated in place on submit.
     */
    public StockItem stockToEdit;
    /**
     * Set to true when a picked batch starts uploading; while it is true, submit and the home
     * button only show a "please wait" toast.
     */
    public boolean uploading = false;
    /**
     * -1 when no image is targeted; onDelete stores the tapped position before opening a one-image
     * picker, and onClick, onPreview and a picker error set it back to -1.
     */
    public int selectedImagePosition = -1;

    @SuppressLint("ClickableViewAccessibility")
    public static void attachFocusListeners(final AutoCompleteTextView... views) {
        for (final AutoCompleteTextView view : views) {
            view.setOnFocusChangeListener(new StockFocusChangeListener(null));
        }
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text as empty, so text made only of spaces
     * counts as present; for example "  " as the name with "5" as the price gives true.
     */
    public static boolean hasRequiredText(final StockFormActivity activity, final TextInputEditText nameField, final TextInputEditText priceField) {
        if (TextUtils.isEmpty(nameField.getText()) || TextUtils.isEmpty(priceField.getText())) {
            return false;
        }
        return true;
    }

    /**
     * Compares both sides trimmed and ignoring case, so " Red " against an item named "red" gives
     * false; an empty list gives true.
     */
    public final boolean isNameUnique(final List<? extends AutoCompleteItem> list, final String toCheck) {
        for (final AutoCompleteItem autoCompleteItem : list) {
            if (toCheck.trim().equalsIgnoreCase(autoCompleteItem.getName().trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty field leaves productDetail unchanged. Otherwise the first color accepted by
     * AutoCompleteNamePredicate is stored by id and as an object; blockingFirst throws
     * NoSuchElementException when no color matches, and that case is reported to Crashlytics and
     * clears both color values.
     */
    public final void bindColor(final AutoCompleteTextView field, final ProductDetail productDetail) {
        if (!TextUtils.isEmpty(field.getText())) {
            final PageColor color;
            try {
                color = (PageColor) Observable.fromIterable(colors)
                        .filter(new AutoCompleteNamePredicate(field))
                        .blockingFirst();
                productDetail.setColor(color.getId());
                productDetail.colorDetail = color;
            } catch (final NoSuchElementException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                productDetail.setColor(null);
                productDetail.colorDetail = null;
            }
        }
    }

    /**
     * Works like bindColor, but over sizes with StockFormNameFilter; when no size matches, both
     * size values are set to null after the exception is reported.
     */
    public final void bindSize(final AutoCompleteTextView field, final ProductDetail productDetail) {
        if (!TextUtils.isEmpty(field.getText())) {
            Category size;
            try {
                size = (Category) Observable.fromIterable(sizes)
                        .filter(new StockFormNameFilter(field))
                        .blockingFirst();
                productDetail.setSize(size.getId());
                productDetail.sizeDetail = size;
            } catch (final NoSuchElementException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                productDetail.setSize(null);
                productDetail.sizeDetail = null;
            }
        }
    }

    /**
     * Links a create-new button, an autocomplete field and its create layout, where items is the
     * list that typed names are checked against and confirmClick runs when a new entry is
     * confirmed.
     */
    public final void setupDropDown(
            final TextView createNewBtn, final AutoCompleteTextView autoCompleteField,
            final View createLayout,
            final List<? extends AutoCompleteItem> items,
            final View.OnClickListener confirmClick) {
        // The field's tag points to createLayout, and createLayout's tag holds its mode;
        // resetDropDownIcon follows this chain to put the mode back to DROP_DOWN.
        createLayout.setTag(ViewTagType.DROP_DOWN);
        autoCompleteField.setTag(createLayout);
        autoCompleteField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Cancel the pending name check
                debouncer.handler.removeCallbacks(debouncer.pending);
                // Picking an existing suggestion puts back the arrow icon and clears any helper
                // text that the name check left.
                resetDropDownIcon(autoCompleteField);

                // The field's direct parent is not always the TextInputLayout, so the loop climbs
                // until it finds one or reaches the root.
                ViewParent parentView = autoCompleteField.getParent();
                while (parentView != null) {
                    if (parentView instanceof TextInputLayout) {
                        ((TextInputLayout) parentView).setHelperText(null);
                        break;
                    }
                    parentView = parentView.getParent();
                }
            }
        });
        autoCompleteField.addTextChangedListener(new NameWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Clearing the field reopens the suggestion list after 100 ms and resets the icon,
                // and no name check is posted for empty text.
                if (TextUtils.isEmpty(s)) {
                    autoCompleteField.postDelayed(autoCompleteField::showDropDown, 100L);
                    resetDropDownIcon(autoCompleteField);
                    return;
                }
                // Hands the check the watcher, the typed text, the field and the list to compare
                // against; the debouncer decides when it runs.
                debouncer.postDebounced(new StockNameCheckRunnable(this, s, autoCompleteField, items));
            }
        });

        // Both the create layout and the create-new button end in the same confirmClick for this
        // field.
        createLayout.setOnClickListener(new StockFieldClickListener(this, autoCompleteField, confirmClick));
        createNewBtn.setOnClickListener(new StockSearchClickListener(this, autoCompleteField, items, confirmClick));
    }

    @Override
    public void onDelete(final int position) {
        // The picked image is matched to this position through selectedImagePosition when the
        // result arrives in onActivityResult.
        selectedImagePosition = position;
        final com.github.dhaval2404.imagepicker.ImagePicker.Builder picker = new com.github.dhaval2404.imagepicker.ImagePicker.Builder(this);
        // Only one image is picked here, because it stands in for the image at the tapped
        // position.
        picker.maxCount(1);
        picker.compress(256);
        picker.start();
    }

    /**
     * A null error keeps the current status text and hides the retry icon with INVISIBLE, so the
     * layout keeps its space; a non-null error replaces the text and shows retry.
     */
    public final void showUploadError(final String error) {
        binding.uploadProgressView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        final TextView view = binding.tvUploadStatus;
        if (error != null) {
            view.setText(error);
        }
        binding.ivRetry.setVisibility(error == null ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Builds and shows the dialog for one sub-item; a null detail means a new item, otherwise its
     * values are filled in, and index is passed on to the save listener.
     */
    public final void showSubItemDialog(final ProductDetail detail, final int index) {
        final ViewGroup group = findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_sub_item_input_form, group, false);

        final TextView createNewPrice = dialogView.findViewById(R.id.size_create_new);
        final TextInputEditText edName = dialogView.findViewById(R.id.ed_item_name);
        final TextInputEditText edPrice = dialogView.findViewById(R.id.ed_price);
        final TextInputEditText edDesc = dialogView.findViewById(R.id.ed_item_desc);
        final SwitchMaterial checkBox = dialogView.findViewById(R.id.checkBox);
        final AutoCompleteTextView edSize = dialogView.findViewById(R.id.ed_size);
        final TextInputLayout sizeContainer = dialogView.findViewById(R.id.edt_layout_item_size);
        final AutoCompleteTextView edColor = dialogView.findViewById(R.id.ed_color);
        final FrameLayout flCreate = dialogView.findViewById(R.id.fl_crate_size);
        final AppCompatButton btnSave = dialogView.findViewById(R.id.btn_save_item);
        final ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        // The save button is enabled only while both name and price hold text; both watchers
        // re-check the pair after each change.
        edName.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                btnSave.setEnabled(hasRequiredText(StockFormActivity.this, edName, edPrice));
            }


        });
        edPrice.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                btnSave.setEnabled(hasRequiredText(StockFormActivity.this, edName, edPrice));
            }
        });
        edPrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // A price may not start with "0" or "-"
                if (s.length() == 1 && (s.toString().equals("0") ||
                        s.toString().equals("-"))) {
                    s.clear();
                }
            }
        });

        // The setText calls below go through the watchers added above, so the save button's state
        // and the price rule already apply to the filled-in values.
        if (detail != null) {
            edName.setText(ViewUtils.displayText(detail.getDetailName()));
            edPrice.setText(String.valueOf(detail.getPrice()));
            edDesc.setText(detail.getDetailDescription());
            if (detail.sizeDetail != null) {
                edSize.setText(ViewUtils.displayText(detail.sizeDetail.getName()));
            }
            if (detail.colorDetail != null) {
                edColor.setText(ViewUtils.displayText(detail.colorDetail.getName()));
            }
        }

        // Both adapters are backed by the activity's shared lists, so the suggestions are whatever
        // sizes and colors have been loaded by now.
        final ArrayAdapter<Category> sizeAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sizes);
        edSize.setAdapter(sizeAdapter);

        final ArrayAdapter<PageColor> colorAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, colors);
        edColor.setAdapter(colorAdapter);

        attachFocusListeners(edSize, edColor);
        // Touching the color field's end icon opens its drop-down; colors have no create-new path,
        // unlike sizes below.
        edColor.setOnTouchListener(new DrawableEndTouchListener(this, DropDownClickListener.INSTANCE));


        // Sizes get the full drop-down setup, so the typed size names are checked against sizes
        // and a new size can be created through StockFormSubmitListener.
        setupDropDown(createNewPrice, edSize, flCreate, sizes, new StockFormSubmitListener(this, edSize, sizeContainer));


        final AlertDialog.Builder alertBuilder =
                new AlertDialog.Builder(this, R.style.TransparentAlertDialogStyle);
        alertBuilder.setView(dialogView);
        // Back presses and taps outside do not close the dialog; the close icon does.
        alertBuilder.setCancelable(false);
        final AlertDialog dialog = alertBuilder.create();
        dialog.setOnShowListener(new StockTransparentDialogShowListener(dialog));
        dialog.show();
        ivClose.setOnClickListener(new DismissDialogListener(dialog));
        // The save listener gets every field, the dialog view and the dialog, so it can read the
        // inputs and close the dialog itself.
        btnSave.setOnClickListener(new StockSaveClickListener(this, detail, index, edName, edPrice, edDesc, checkBox, edSize, edColor, dialogView, dialog));
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(final Context context) {
        // Both the discard-draft prompt and the delete-image prompt are built through this method.
        return DialogFactory.createAlertDialog(this, context);
    }

    @Override
    public StockFormBinding createBinding() {
        return StockFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the closing uses a fade-in with a slide toward the bottom.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_bottom);
    }

    /**
     * Handles the image picker's result. RESULT_OK starts an upload of the picked files; result
     * code 64 shows the message under "extra.error", or "Unknown Error!" when there is none; any
     * other code only reaches the empty-state check at the end.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            final List<File> files = new ArrayList<>();

            // A single "extra.file_path" takes precedence; the "extra.multiple_file_paths" list is
            // read only when there is no single path, and an empty list results when neither extra
            // is present.
            String filePath = (data == null) ? null : data.getStringExtra("extra.file_path");
            File file = (filePath != null) ? new File(filePath) : null;
            if (file != null) {
                files.add(file);
            } else {
                ArrayList<String> filePaths = (data == null) ? null : data.getStringArrayListExtra("extra.multiple_file_paths");
                Collection pickedFiles;
                if (filePaths != null) {
                    final List<File> pathFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filePaths, 10));
                    for (String path : filePaths) {
                        pathFiles.add(new File(path));
                    }
                    pickedFiles = pathFiles;
                } else {
                    pickedFiles = CollectionsKt.emptyList();
                }
                files.addAll(pickedFiles);
            }
            for (File file1 : files) {
                // Logs each file's size in megabytes, dividing bytes by 1E06; for example,
                // 2,500,000 bytes logs as 2.5.
                timber.log.Timber.d("%s MB", (file1.length() / 1E06));
            }
            // From here until the upload observer reacts, submit and home are blocked, the
            // progress views show, and the add button is hidden.
            uploading = true;
            binding.uploadProgressView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivRetry.setVisibility(View.INVISIBLE);
            binding.tvUploadStatus.setText("Uploading...");
            binding.btnAdd.hide();
            // The observer gets the same file list, so it can match the upload result to the
            // picked files.
            viewModelHolder
                    .uploadStockImages(files.toArray(new File[0]), new StockErrorHandler(this))
                    .observe(this, new StockImagesObserver(this, files));
        } else if (resultCode == 64) {
            String error = data == null ? null : data.getStringExtra("extra.error");
            showError(error == null ? "Unknown Error!" : error);
            selectedImagePosition = -1;
        }
        // Runs for every result, including a cancel, so the add-photo prompt comes back whenever
        // the carousel is empty.
        if (imageAdapter.getItemCount() == 0) {
            binding.ivUploadImage.setVisibility(View.VISIBLE);
            binding.tvLblAddPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == binding.btnSubmit.getId()) {
            // Old errors are cleared first, so only the first failing check below shows an error.
            for (final TextInputLayout layout : new TextInputLayout[]{
                    binding.edtLayoutStockName,
                    binding.edtLayoutCategory,
                    binding.edtLayoutSubCategory}) {
                layout.setError(null);
            }
            binding.tvSubItemError.setVisibility(View.GONE);

            // The checks run in this order: name, category, sub category, at least one image, at
            // least one sub-item, and no upload in progress; the first failure stops the submit.
            if (TextUtils.isEmpty(binding.edName.getText())) {
                binding.edtLayoutStockName.setError("Stock name is required!");
                binding.edtLayoutStockName.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.edCategory.getText())) {
                binding.edtLayoutCategory.setError("Stock category is required!");
                binding.edtLayoutCategory.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.edSubCategory.getText())) {
                binding.edtLayoutSubCategory.setError("Stock sub category is required!");
                binding.edtLayoutSubCategory.requestFocus();
                return;
            }

            if (imageAdapter.getItemCount() == 0) {
                Toast.makeText(this, "Please upload images to register!", Toast.LENGTH_LONG).show();
                // Clicking the upload view runs the image branch of this method, which opens the
                // picker.
                binding.ivUploadImage.performClick();
                return;
            }

            if (itemAdapter.getItemCount() == 0) {
                binding.tvSubItemError.setVisibility(View.VISIBLE);
                return;
            }

            if (uploading) {
                Toast.makeText(this, "Please wait while uploading images!", Toast.LENGTH_LONG).show();
                return;
            }

            // Names and the description are passed through ViewUtils.encodeText; category and sub
            // category names are also trimmed so they match the loaded lists, while currency is
            // sent as typed.
            final String stockName = ViewUtils.encodeText(binding.edName.getText());
            final String stockDesc = ViewUtils.encodeText(binding.edDescription.getText() == null ? "" : binding.edDescription.getText().toString());
            final String categoryName = ViewUtils.encodeText(binding.edCategory.getText()).trim();
            final String subCategoryName = ViewUtils.encodeText(binding.edSubCategory.getText()).trim();
            final String currency = binding.edCurrency.getText().toString();

            final int hotStock = binding.switchHot.isChecked() ? 1 : 0;
            final int promotion = binding.switchPromotion.isChecked() ? 1 : 0;

            // A category name with no match in the loaded list becomes id 0 and is reported to
            // Crashlytics; a sub category with no match also becomes 0 but is not reported.
            int tempCategoryId;
            try {
                tempCategoryId = (Integer) Observable.fromIterable(categories)
                        .filter(new NamePredicate(categoryName))
                        .map(AutoCompleteItem::getId)
                        .blockingFirst();
            } catch (final NoSuchElementException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                tempCategoryId = 0;
            }
            final int categoryId = tempCategoryId;
            int temSubCategoryId;
            try {
                temSubCategoryId = (Integer) Observable.fromIterable(subCategories)
                        .filter(new SubscriberMatcher(subCategoryName))
                        .map(AutoCompleteItem::getId)
                        .blockingFirst();
            } catch (final NoSuchElementException e) {
                temSubCategoryId = 0;
            }
            final int subCategoryId = temSubCategoryId;
            final app.request.StockItem request = new app.request.StockItem();

            // A null stock id marks the request as a new stock.
            request.setStockId(stockToEdit == null ? null : Long.valueOf(stockToEdit.getId()));
            request.setFbPageId(fbPageId);

            // In edit mode the passed-in stock is updated to match the form; its existing category
            // and sub category objects are reused, or new ones are made when they are missing.
            if (stockToEdit != null) {
                stockToEdit.setName(stockName);
                stockToEdit.setDescription(stockDesc);
                stockToEdit.setCurrency(currency);
                final Category2 category = stockToEdit.getCategory() == null ? new Category2() : stockToEdit.getCategory();
                category.setId(categoryId);
                category.setName(categoryName);
                stockToEdit.setCategory(category);
                stockToEdit.setCategoryId(category.getId());

                final SubCategory subCategory = stockToEdit.getSubCategory() == null ? new SubCategory() : stockToEdit.getSubCategory();
                subCategory.setId(subCategoryId);
                subCategory.setName(subCategoryName);
                stockToEdit.setSubCategory(subCategory);
                stockToEdit.setSubcategoryId(subCategory.getId());

                stockToEdit.setHotItem(hotStock);
                stockToEdit.setIsPromotion(promotion);
                // Only details that are not marked as deleted
                final ArrayList<StockDetailsItem> activeDetails = new ArrayList<>();
                // Each adapter item is cast to ProductDetail, and a getDeleted() value of 0 marks
                // an active detail.
                for (final Object item : itemAdapter.items) {
                    final ProductDetail productDetail = (ProductDetail) item;
                    if (productDetail.getDeleted() == 0) {
                        activeDetails.add(productDetail.toDetailsItem());
                    }
                }
                stockToEdit.setStockDetails(activeDetails);
                // The stock and the request below both hold a reference to this activity's
                // imageList.
                stockToEdit.setImageList(imageList);
            }

            request.setStockname(stockName);
            request.setDescription(stockDesc);
            request.setCurrency(currency);
            request.setCategoryId(categoryId);
            request.setSubcategoryId(subCategoryId);
            request.setHotItem(hotStock);
            request.setIsPromotion(promotion);

            // The request also carries the removed details
            itemAdapter.items.addAll(itemAdapter.subItems);
            itemAdapter.subItems.clear();
            // The request gets a copy of items, so later changes to the adapter's list do not
            // reach it.
            request.setStockDetail(new ArrayList<>(itemAdapter.items));
            request.setStockimage(imageList);

            // The save observer gets the resolved ids, which can be 0 when a name had no match.
            viewModelHolder.registerStockDetail(request, new StockFormErrorHandler(this))
                    .observe(this, new StockSaveObserver(this, categoryId, subCategoryId));
        } else if (v.getId() == binding.ivUploadImage.getId() || v.getId() == binding.btnAdd.getId()) {
            // Adding images targets no position, and the picker is limited to the free slots; for
            // example, with seven images at most three more can be picked.
            selectedImagePosition = -1;
            final com.github.dhaval2404.imagepicker.ImagePicker.Builder picker = new com.github.dhaval2404.imagepicker.ImagePicker.Builder(this);
            picker.maxCount(10 - imageList.size());
            picker.compress(256);
            picker.start();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // 0 when the extra is missing.
        fbPageId = intent.getLongExtra("EXTRA_PAGE_ID", 0L);

        binding.btnSubmit.setOnClickListener(this);
        binding.ivUploadImage.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);

        imageAdapter = new ImageAdapter(this);
        binding.rvStockImage.setHasFixedSize(true);
        binding.rvStockImage.setAdapter(imageAdapter);
        // The carousel zooms the centered image, snaps one page at a time with PagerSnapHelper,
        // and drives the page indicator.
        binding.rvStockImage.setLayoutManager(new CenterZoomLayoutManager(this, 0.25F));
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.rvStockImage);
        binding.pageIndicator.attachToRecyclerView(binding.rvStockImage);

        itemAdapter = new ProductSubItemAdapter(this);
        binding.rvItems.setAdapter(itemAdapter);


        binding.ivClose.setOnClickListener(new StockFormBackClick(this));

        binding.btnAddProductPrice.setOnClickListener(new StockAddListener(this));

        // In edit mode the upload prompt is hidden and the images, text, switches and sub-items
        // are filled in from the stock.
        stockToEdit = getIntent().getParcelableExtra("extra.stock_to_edit");
        if (stockToEdit != null) {
            binding.ivUploadImage.setVisibility(View.GONE);
            binding.tvLblAddPhoto.setVisibility(View.GONE);

            // Each stored image becomes the second element of a pair whose first element is null,
            // which is the item shape the image adapter is given here.
            final List tempList = new ArrayList<>();
            for (final StockImage image : stockToEdit.getImageList()) {
                tempList.add(new androidx.core.util.Pair(null, image));
            }
            imageAdapter.setItems(tempList);
            // With more than two images this scrolls to the second-to-last one; for example, five
            // images go to page 3, while two or fewer go to page 0.
            scrollToPage(imageAdapter.getItemCount() > 2 ? imageAdapter.getItemCount() - 2 : 0);
            updateAddButton();

            binding.edDescription.setText(ViewUtils.displayText(stockToEdit.getDescription()));
            binding.edName.setText(ViewUtils.displayText(stockToEdit.getName()));
            binding.switchHot.setChecked(stockToEdit.getHotItem() == 1);
            binding.switchPromotion.setChecked(stockToEdit.getIsPromotion() == 1);

            final List<ProductDetail> productDetails = new ArrayList<>();
            // Only details accepted by ActiveStockFilter are converted to ProductDetail and shown.
            Observable.fromIterable(stockToEdit.getStockDetails())
                    .filter(ActiveStockFilter.INSTANCE)
                    .map(StockDetailsItem::toRequestBody)
                    .blockingForEach(productDetails::add);
            itemAdapter.setItems(productDetails);
            binding.listHeader.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.VISIBLE);

            imageList.clear();
            imageList.addAll(stockToEdit.getImageList());
        }

        // A new stock starts with the first currency in CurrencyList.CURRENCIES; an edited stock
        // keeps its own.
        binding.edCurrency.setText(stockToEdit == null ? CurrencyList.CURRENCIES[0] : stockToEdit.getCurrency());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, CurrencyList.CURRENCIES);
        binding.edCurrency.setAdapter(adapter);

        // Each fetch has its own observer, and each fills one of the shared lists used by the
        // drop-downs and the sub-item dialog.
        viewModelHolder.getCategories(fbPageId, new StockFormErrorHandler(this))
                .observe(this, new StockCategoryObserver(this));

        viewModelHolder.getSubCategories(fbPageId, new StockFormErrorHandler(this))
                .observe(this, new StockFormSubCategoryListener(this));

        viewModelHolder.getSizes(fbPageId, new StockFormErrorHandler(this))
                .observe(this, new StockFormAddAllObserver(this));

        viewModelHolder.getColors(fbPageId, new StockFormErrorHandler(this))
                .observe(this, new StockListAppender(this));

        attachFocusListeners(binding.edCurrency, binding.edCategory, binding.edSubCategory);

        binding.edCurrency.setOnTouchListener(new DrawableEndTouchListener(this, ShowDropDownClickListener.INSTANCE));

        // Category and sub category both get the drop-down setup, so a name can be picked from the
        // loaded list or created new.
        setupDropDown(binding.categoryCreateNew, binding.edCategory,
                binding.flCrateCategory, categories, new StockFormCategoryListener(this));

        setupDropDown(binding.subCategoryCreateNew, binding.edSubCategory,
                binding.flCrateSubCategory, subCategories, new StockSubCategoryClickListener(this));
    }

    /**
     * For the home button, an upload in progress only shows a toast; otherwise, when images exist,
     * a discard prompt is shown and its Discard button runs StockFormDismissListener. Both cases
     * return false without finishing, and an empty form finishes at once.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            boolean abort = false;
            if (uploading) {
                abort = true;
                Toast.makeText(this, "Please wait while uploading images!", Toast.LENGTH_LONG).show();
            } else if (!imageList.isEmpty()) {
                abort = true;
                createDialogBuilder(this)
                        .setIcon(R.mipmap.ic_tharapa_home)
                        .setMessage("Discard draft?")
                        .setPositiveButton("Discard", new StockFormDismissListener(this))
                        .setNegativeButton("Cancel", null)
                        .show();
            }
            if (abort) {
                return false;
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The add button is hidden at ten images, and the counter reads, for example, "3 / 10".
     */
    public final void updateAddButton() {
        if (imageAdapter.getItemCount() == 10) {
            binding.btnAdd.hide();
        } else {
            binding.btnAdd.show();
        }
        binding.tvLimit.setText(String.format("%s / %s", imageAdapter.getItemCount(), 10));
    }

    /**
     * The indicator is attached again and given one dot per image before the page is selected, so
     * its dot count follows the current image count.
     */
    public final void scrollToPage(final int page) {
        binding.rvStockImage.smoothScrollToPosition(page);
        binding.pageIndicator.attachToRecyclerView(binding.rvStockImage);
        for (int i = 0; i < imageAdapter.getItemCount(); i++) {
            binding.pageIndicator.addDot();
        }
        binding.pageIndicator.setSelectedPosition(page);
    }

    @Override
    public void showError(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public final void resetDropDownIcon(final AutoCompleteTextView autoCompleteField) {
        // Sets the down-arrow icon as the end drawable, then sets the linked create layout's tag
        // back to DROP_DOWN when the field's tag holds a view.
        autoCompleteField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_gray_24dp, 0);
        if (autoCompleteField.getTag() instanceof View) {
            ((View) autoCompleteField.getTag()).setTag(ViewTagType.DROP_DOWN);
        }
    }

    /**
     * Tapping an image asks before deleting it; StockRemoveClickListener gets the index, and any
     * pending image replacement is cancelled.
     */
    @Override
    public void onPreview(final int index) {
        selectedImagePosition = -1;
        createDialogBuilder(this)
                .setIcon(R.drawable.ic_delete_forever_black_24dp)
                .setTitle("Delete image")
                .setPositiveButton("Delete", new StockRemoveClickListener(this, index))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The modes kept in a create layout's tag; this class sets only DROP_DOWN.
     */
    public enum ViewTagType {
        DROP_DOWN, CREATE;
    }

    /**
     * Watches a name field; the name check it posts reaches this activity through it.
     */
    public abstract class NameWatcher extends TextWatcherAdapter {
        public final StockFormActivity activity = StockFormActivity.this;
    }
}
