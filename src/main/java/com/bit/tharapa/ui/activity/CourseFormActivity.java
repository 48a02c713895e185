/*
 * Runs a form for creating or editing a course: it fills the fields from a course passed in the
 * launching intent, checks the input, uploads picked images and sends a CourseRequest through
 * viewModelHolder. Images come from the image picker, which onClick starts in append mode and
 * onDelete starts for a single slot. onActivityResult then collects the returned file paths, shows
 * upload progress and hands the files to uploadStockImages, whose observer and error callback are
 * listener classes given this activity. Shared state links these steps: stockImages supplies the
 * request's image URLs, pendingImageIndex is -1 for append or holds a slot index, and
 * uploadInProgress blocks submit and up navigation while set. Submitting locks the form;
 * resetSubmitState and showError unlock it.
 */
package com.bit.tharapa.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.adapter.CenterZoomLayoutManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import androidx.recyclerview.widget.LinearSnapHelper;
import app.util.ViewUtils;

import app.request.CourseRequest;
import app.model.response.Course;
import app.databinding.CourseFormBinding;
import app.model.StockImage;
import app.ui.AlertDialogThemeProvider;
import app.ui.DialogFactory;
import app.ui.adapter.ImageAdapter;
import app.ui.businessinfo.CharCounterWatcher;
import app.ui.listeners.BindingActivity;
import app.ui.listeners.CourseDeleteDialogListener;
import app.ui.listeners.CourseDescShowClickListener;
import app.ui.listeners.CourseErrorCallback;
import app.ui.listeners.CourseFormBackClickListener;
import app.ui.listeners.CourseFormCloseClickListener;
import app.ui.listeners.CourseFormDateTouchListener;
import app.ui.listeners.CourseFormDescHideClick;
import app.ui.listeners.CourseFormDropdownTouchListener;
import app.ui.listeners.CourseFormErrorCallback;
import app.ui.listeners.CourseFormImageUploadListener;
import app.ui.listeners.CourseSavedObserver;
import app.ui.listeners.DropdownFocusListener;
import app.config.CurrencyList;
import app.media.util.TextWatcherAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Implements click handling, dialog theming, image adapter actions and date-picker callbacks, so
 * the adapter and the separate listener classes can all call back into this one activity.
 */
public class CourseFormActivity extends BindingActivity<CourseFormBinding> implements View.OnClickListener, AlertDialogThemeProvider , ImageAdapter.ImageActionListener, DatePickerDialog.OnDateSetListener {

    /**
     * Fallback for the long intent extras, so a missing page id reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * The capacity of 5 matches the image limit used elsewhere: pickers ask for at most 5 minus
     * the current count, and updateImageControls hides the add button at 5. Its URLs become the
     * request's imageUrls, in list order.
     */
    public final List<StockImage> stockImages = new ArrayList<>(5);
    /**
     * Null in create mode; onCreate sets it from "extra.course". When it is set, its id goes into
     * the request, and onCreate pre-fills the form from it.
     */
    public Course course;
    /**
     * -1 means append; onDelete stores the tapped index instead. It is set back to -1 on picker
     * error, on an append pick and in onPreview.
     */
    public int pendingImageIndex = -1;

    public ImageAdapter stockImageAdapter;
    /**
     * Holds the inherited binding, copied in onCreate; nothing may touch views through it before
     * that assignment.
     */
    public CourseFormBinding viewBinding;

    /**
     * Clears a field whose whole content is a single '0', so the limit and fees fields cannot hold
     * a lone zero. Typing "0" leaves the field empty, while "10" stays because its length is 2.
     */
    public final TextWatcher zeroClearingWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() == 1 && editable.charAt(0) == '0') {
                editable.clear();
            }
        }
    };
    public boolean uploadInProgress = false; // flag to block back and submit while uploading
    @Override
    public void onDelete(int index) {
        // Pick one image for the given position
        pendingImageIndex = index;
        // Asks for exactly one image so the result can stand for the slot at index; the
        // compress(256) setting matches the append picker in onClick.
        com.github.dhaval2404.imagepicker.ImagePicker.Builder imagePicker = new com.github.dhaval2404.imagepicker.ImagePicker.Builder(this);
        imagePicker.maxCount(1);
        imagePicker.compress(256);
        imagePicker.start();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including those triggered from the dialog listener classes, exits with a
        // fade-in and a slide to the bottom.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_bottom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // On OK, this gathers the paths, shows progress and starts the upload. On code 64, it
        // resets the submit state and shows a toast. Other codes, such as a cancel, reach only the
        // empty-gallery check at the end.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // Collect picked files
            List<File> pickedFiles = new ArrayList<>();
            // A single path extra takes precedence; the multiple-paths list is read only when no
            // single path came back, and a missing list yields no files.
            String single = intent == null ? null : intent.getStringExtra("extra.file_path");
            File singleFile = single == null ? null : new File(single);
            if (singleFile != null) {
                pickedFiles.add(singleFile);
            } else {
                ArrayList<String> multiple = intent == null ? null : intent.getStringArrayListExtra("extra.multiple_file_paths");
                List<File> multipleFiles = multiple == null
                        ? Collections.emptyList()
                        : multiple.stream().map(File::new).collect(Collectors.toList());
                pickedFiles.addAll(multipleFiles);
            }

            // Log the size of each picked file in MB
            for (File f : pickedFiles) {
                // Decimal megabytes: a 2,500,000 byte file logs 2.5.
                double mb = f.length() / 1_000_000D;
                timber.log.Timber.d("%s MB", mb);
            }

            // Show upload progress and lock back navigation during upload
            uploadInProgress = true;
            viewBinding.uploadProgressView.setVisibility(View.VISIBLE);
            viewBinding.progressBar.setVisibility(View.VISIBLE);
            viewBinding.ivRetry.setVisibility(View.INVISIBLE);
            viewBinding.tvUploadStatus.setText("Uploading...");

            viewBinding.btnAdd.hide();

            // Files go in as an array in pick order, and the observer receives the same list.
            viewModelHolder.uploadStockImages(
                    pickedFiles.toArray(new File[0]),
                    new CourseFormErrorCallback(this)
            ).observe(this, new CourseFormImageUploadListener(this, pickedFiles));
        } else if (resultCode == 64) {
            // Image picker reported an error
            String error = intent == null ? null : intent.getStringExtra("extra.error");
            if (error == null) {
                error = "Unknown Error!";
            }

            // Restores the submit button and close icon even when no submit was pending.
            resetSubmitState();
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
            pendingImageIndex = -1; // reset if failed
        }

        // Runs for every result code, so cancelling the picker with no images keeps the upload
        // prompt visible.
        if (stockImageAdapter.getItemCount() == 0) {
            viewBinding.ivUploadImage.setVisibility(View.VISIBLE);
            viewBinding.tvLblAddPhoto.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Undoes the lock that onClick sets before manageCourse: it shows the submit button, hides the
     * spinner and re-enables the close icon.
     */
    public final void resetSubmitState() {
        viewBinding.btnSubmit.setVisibility(View.VISIBLE);
        viewBinding.progress.setVisibility(View.GONE);
        viewBinding.ivClose.setClickable(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == viewBinding.btnSubmit.getId()) {
            TextInputLayout[] textInputLayouts = {
                    viewBinding.edtLayoutTitle,
                    viewBinding.edtLayoutDuration,
                    viewBinding.edtLayoutLimit,
                    viewBinding.edtLayoutFees,
                    viewBinding.edtLayoutStartDate,
                    viewBinding.edtLayoutTime,
                    viewBinding.edtLayoutStockDesc1
            };
            // Old errors are cleared first. The checks below run in screen order and return at the
            // first empty field, so only that field shows an error and takes focus.
            for (TextInputLayout textInputLayout : textInputLayouts) {
                textInputLayout.setError(null);
            }

            if (TextUtils.isEmpty(viewBinding.edName.getText())) {
                viewBinding.edtLayoutTitle.setError("Course title is required!");
                viewBinding.edtLayoutTitle.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(viewBinding.edDuration.getText())) {
                viewBinding.edtLayoutDuration.setError("Duration is required!");
                viewBinding.edtLayoutDuration.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(viewBinding.edLimit.getText())) {
                viewBinding.edtLayoutLimit.setError("Student limit is required!");
                viewBinding.edtLayoutLimit.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(viewBinding.edFees.getText())) {
                viewBinding.edtLayoutFees.setError("Training fees is required!");
                viewBinding.edtLayoutFees.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(viewBinding.edDate.getText())) {
                viewBinding.edtLayoutStartDate.setError("Start date is required!");
                viewBinding.edtLayoutStartDate.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(viewBinding.edTime.getText())) {
                viewBinding.edtLayoutTime.setError("Class time is required!");
                viewBinding.edtLayoutTime.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(viewBinding.edDescription1.getText())) {
                viewBinding.edtLayoutStockDesc1.setError("Description1 is required!");
                viewBinding.edtLayoutStockDesc1.requestFocus();
                return;
            }
            // At least one image is required; performClick opens the picker through the
            // ivUploadImage branch of this method.
            if (stockImageAdapter.getItemCount() == 0) {
                Toast.makeText(CourseFormActivity.this, "Please upload images to register!", Toast.LENGTH_LONG).show();
                viewBinding.ivUploadImage.performClick();
                return;
            }

            // Prevent submit while images are still uploading
            if (uploadInProgress) {
                Toast.makeText(CourseFormActivity.this, "Please wait while uploading images!", Toast.LENGTH_LONG).show();
                return;
            }

            // A missing extra yields DEFAULT_VALUE, which is 0.
            long fbPageId = getIntent().getLongExtra("EXTRA_FB_PAGE_ID", DEFAULT_VALUE);
            Integer id = course == null ? null : course.getId();
            String title = getTrimmedText(viewBinding.edName);
            String classTime = getTrimmedText(viewBinding.edTime);
            String currency = viewBinding.edCurrency.getText().toString();
            String description1 = getTrimmedText(viewBinding.edDescription1);
            // The second description is sent only when its field is visible and non-empty;
            // otherwise it is null.
            String description2 = viewBinding.edDescription2.getVisibility() == View.GONE || TextUtils.isEmpty(viewBinding.edDescription2.getText()) ? null : getTrimmedText(viewBinding.edDescription2);
            String duration = getTrimmedText(viewBinding.edDuration);
            // Fees and limit were checked for emptiness above and are parsed from the raw text,
            // not through getTrimmedText.
            double fees = Double.parseDouble(viewBinding.edFees.getText().toString());
            List<String> imageUrls = stockImages.stream().map(StockImage::getImageUrl).collect(Collectors.toList());
            String startingDate = viewBinding.edDate.getText().toString();
            int studentLimit = Integer.parseInt(viewBinding.edLimit.getText().toString());
            int allowEnroll = viewBinding.switchEnroll.isChecked() ? 1 : 0;

            CourseRequest request = new CourseRequest(fbPageId, id, title, classTime, currency, description1, description2, duration, fees, imageUrls, startingDate, studentLimit, allowEnroll);
            // Locks the form (submit hidden, spinner shown, close disabled) until resetSubmitState
            // runs.
            viewBinding.btnSubmit.setVisibility(View.GONE);
            viewBinding.progress.setVisibility(View.VISIBLE);
            viewBinding.ivClose.setClickable(false);
            viewModelHolder.manageCourse(request, new CourseErrorCallback(this)).observe(CourseFormActivity.this, new CourseSavedObserver(this));
        } else if (view.getId() == viewBinding.ivUploadImage.getId() || view.getId() == viewBinding.btnAdd.getId()) {
            pendingImageIndex = -1; // for append mode
            com.github.dhaval2404.imagepicker.ImagePicker.Builder imagePicker = new com.github.dhaval2404.imagepicker.ImagePicker.Builder(CourseFormActivity.this);
            // Requests only the free slots; with 3 images already stored, at most 2 more can be
            // picked.
            imagePicker.maxCount(5 - stockImages.size());
            imagePicker.compress(256);
            imagePicker.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding must be assigned before any view is touched below.
        viewBinding = binding;
        getIntent().getLongExtra("EXTRA_PAGE_ID", DEFAULT_VALUE);
        course = getIntent().getParcelableExtra("extra.course");
        stockImageAdapter = new ImageAdapter(this);
        viewBinding.rvStockImage.setHasFixedSize(true);
        viewBinding.rvStockImage.setAdapter(stockImageAdapter);
        viewBinding.rvStockImage.setLayoutManager(new CenterZoomLayoutManager(CourseFormActivity.this, 0.25F));

        // The snap helper settles the list on one image per fling, and the page indicator follows
        // the same RecyclerView.
        new LinearSnapHelper().attachToRecyclerView(viewBinding.rvStockImage);
        viewBinding.pageIndicator.attachToRecyclerView(viewBinding.rvStockImage);

        // Create mode defaults to the first entry of CurrencyList.CURRENCIES; edit mode shows the
        // course's currency.
        viewBinding.edCurrency.setText(course == null ? CurrencyList.CURRENCIES[0] : course.getCurrency());
        ArrayAdapter<String> ad = new ArrayAdapter<>(CourseFormActivity.this, android.R.layout.simple_spinner_dropdown_item, CurrencyList.CURRENCIES);
        viewBinding.edCurrency.setAdapter(ad);
        viewBinding.edCurrency.setOnFocusChangeListener(new DropdownFocusListener(null));
        viewBinding.edCurrency.setOnTouchListener(new CourseFormDropdownTouchListener(this));
        viewBinding.edDate.setOnTouchListener(new CourseFormDateTouchListener(this));
        viewBinding.btnSubmit.setOnClickListener(this);
        viewBinding.ivUploadImage.setOnClickListener(this);
        viewBinding.btnAdd.setOnClickListener(this);
        viewBinding.ivClose.setOnClickListener(new CourseFormBackClickListener(this));
        viewBinding.btnAddDesc2.setOnClickListener(new CourseDescShowClickListener(this));
        viewBinding.ivCloseDesc2.setOnClickListener(new CourseFormDescHideClick(this));

        // Both numeric fields share one watcher instance, which holds no state of its own.
        Stream.of(viewBinding.edLimit, viewBinding.edFees).forEach(editText -> editText.addTextChangedListener(zeroClearingWatcher));
        // Each CharCounterWatcher gets a counter label, the field it watches and a limit: 500 for
        // time, 2000 for each description.
        new CharCounterWatcher(viewBinding.tvLength, viewBinding.edTime, 500);
        new CharCounterWatcher(viewBinding.tvLengthDesc1, viewBinding.edDescription1, 2000);
        new CharCounterWatcher(viewBinding.tvLengthDesc2, viewBinding.edDescription2, 2000);

        if (course != null) {
            // Copying the course images into stockImages lets a resubmit without new uploads keep
            // them; the empty-state prompt is hidden because images exist.
            stockImages.clear();
            stockImages.addAll(course.getStockImages());
            viewBinding.ivUploadImage.setVisibility(View.GONE);
            viewBinding.tvLblAddPhoto.setVisibility(View.GONE);
            // Adapter items are pairs with a null first element and the stock image as the second.
            stockImageAdapter.setItems(course.getStockImages().stream().map(stockImage -> new androidx.core.util.Pair(null, stockImage)).collect(Collectors.toList()));
            // With more than two images, the list scrolls to the second-to-last one, so 4 images
            // give index 2; otherwise it scrolls to 0.
            scrollToImage(stockImageAdapter.getItemCount() > 2 ? stockImageAdapter.getItemCount() - 2 : 0);
            updateImageControls();
            viewBinding.switchEnroll.setChecked(course.getAllowEnroll() == 1);
            viewBinding.edName.setText(ViewUtils.displayText(course.getTitle()));
            viewBinding.edDuration.setText(ViewUtils.displayText(course.getDuration()));
            viewBinding.edLimit.setText(String.valueOf(course.getStudentLimit()));
            viewBinding.edFees.setText(String.valueOf(course.getFees()));
            // Keeps only the part before the first space, so a date followed by a time shows just
            // the date; a null date becomes empty.
            String startingDate = course.getStartingDate() == null ? "" : course.getStartingDate().contains(" ") ? course.getStartingDate().split(" ")[0] : course.getStartingDate();
            viewBinding.edDate.setText(startingDate);
            viewBinding.edTime.setText(course.getClassTime());
            viewBinding.edDescription1.setText(course.getDescription1());
            // The second description block is shown only when the course has one.
            if (!TextUtils.isEmpty(course.getDescription2())) {
                viewBinding.edDescription2.setText(course.getDescription2());
                viewBinding.btnAddDesc2.setVisibility(View.GONE);
                viewBinding.edtLayoutStockDesc2.setVisibility(View.VISIBLE);
                viewBinding.ivCloseDesc2.setVisibility(View.VISIBLE);
                viewBinding.tvLengthDesc2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, so month++ gives 1 to 12. Both parts are zero-padded to
        // two digits, so month index 8 and day 3 become "09" and "03".
        month++;
        String stDate = (month < 10 ? "0" : "") + month;
        String endDate = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;

        // Locale.US keeps ASCII digits for the year whatever the device locale.
        viewBinding.edDate.setText(String.format(Locale.US, "%d-%s-%s", year, stDate, endDate));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For the up button, this refuses while an upload runs, asks for confirmation when images
        // exist, and otherwise finishes. It returns false when blocked and true after finishing.
        if (item.getItemId() == android.R.id.home) {
            boolean blocked = false;

            if (uploadInProgress) {
                Toast.makeText(this, "Please wait while uploading images!", Toast.LENGTH_LONG).show();
                blocked = true;
            } else if (!stockImages.isEmpty()) {
                ((MaterialAlertDialogBuilder) createDialogBuilder(this))
                        .setIcon(R.mipmap.ic_tharapa_home)
                        .setMessage("Discard draft?")
                        .setPositiveButton("Discard", new CourseFormCloseClickListener(this))
                        .setNegativeButton("Cancel", null)
                        .show();
                blocked = true;
            }

            if (blocked) return false;

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(String errorMessage) {
        // Reached through the error callbacks; it restores the submit state before showing the
        // message.
        resetSubmitState();
        Toast.makeText(CourseFormActivity.this, errorMessage, Toast.LENGTH_LONG).show();
    }

    public final String getTrimmedText(EditText editText) {
        // The result comes from ViewUtils.encodeText applied to the field text; any trimming
        // depends on that method.
        return ViewUtils.encodeText(editText.getText());
    }

    public final void updateImageControls() {
        // The add button is hidden at 5 items, the indicator is hidden when the list is empty, and
        // the label shows the count, such as "3 / 5".
        if (stockImageAdapter.getItemCount() == 5) {
            viewBinding.btnAdd.hide();
        } else {
            viewBinding.btnAdd.show();
        }

        if (stockImageAdapter.getItemCount() == 0) {
            viewBinding.pageIndicator.setVisibility(View.GONE);
        } else {
            viewBinding.pageIndicator.setVisibility(View.VISIBLE);
        }

        viewBinding.tvLimit.setText(String.format("%s / %s", stockImageAdapter.getItemCount(), 5));
    }

    public final void scrollToImage(int index) {
        // After scrolling, the indicator is reattached, gets one dot added per current adapter
        // item on each call, and then selects index.
        viewBinding.rvStockImage.smoothScrollToPosition(index);
        viewBinding.pageIndicator.attachToRecyclerView(viewBinding.rvStockImage);
        for (int i = 0; i < stockImageAdapter.getItemCount(); i++) {
            viewBinding.pageIndicator.addDot();
        }

        viewBinding.pageIndicator.setSelectedPosition(index);
    }

    public final void showUploadStatus(String message) {
        // Hides the upload progress. A non-null message shows the retry icon and that text; null
        // hides retry and leaves the status text unchanged.
        viewBinding.uploadProgressView.setVisibility(View.GONE);
        viewBinding.progressBar.setVisibility(View.GONE);
        viewBinding.ivRetry.setVisibility(message == null ? View.INVISIBLE : View.VISIBLE);
        if (message != null) viewBinding.tvUploadStatus.setText(message);
    }

    @Override
    public void onPreview(int index) {
        // Resets pendingImageIndex so a later pick appends. The removal itself happens in
        // CourseDeleteDialogListener when Delete is pressed.
        pendingImageIndex = -1;

        ((MaterialAlertDialogBuilder) createDialogBuilder(this))
                .setIcon(R.drawable.ic_delete_forever_black_24dp)
                .setTitle("Delete image")
                .setPositiveButton("Delete", new CourseDeleteDialogListener(this, index))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public CourseFormBinding createBinding() {
        // Inflates the form layout; onCreate reads the result through the inherited binding field.
        return CourseFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(Context context) {
        // Callers cast the result to MaterialAlertDialogBuilder, so DialogFactory must return that
        // type here.
        return DialogFactory.createAlertDialog(this, context);
    }
}
