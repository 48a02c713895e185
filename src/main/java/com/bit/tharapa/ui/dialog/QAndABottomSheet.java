/*
 * Adds or edits one item in a question-and-answer tree from a bottom sheet. The constructor links
 * a new item to its parent. onCreate fills a selectable list of questions from QuestionListener,
 * then adapts the form by type when the item already has an id: "q" and "a" hide the list and
 * focus the text later, while "o" locks the text and selects the related question. The item's
 * text, a character counter and an optional image are shown, and the sheet is held expanded.
 * Closing hides the keyboard and dismisses 300 ms later on the handler.
 */
package com.bit.tharapa.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bit.tharapa.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.GlideApp;
import app.util.ViewUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.GlideRequest;
import app.databinding.AddEditQuestionDialogBinding;
import app.model.QAndAItem;
import app.ui.adapter.SelectableAdapter;
import app.ui.businessinfo.CharCounterWatcher;
import app.ui.dialog.QAndADismissClickListener;
import app.ui.dialog.QAndASearchTextWatcher;
import app.ui.dialog.QAndASelectionListener;
import app.ui.dialog.QAndASendClickListener;
import app.ui.dialog.QAndATypeListener;
import app.ui.dialog.QuestionFocusTask;

import java.util.List;

public class QAndABottomSheet extends ViewBindingBottomSheet<AddEditQuestionDialogBinding> {

    /**
     * Bound to the looper of the thread that constructs the sheet; used for the delayed focus and
     * dismiss.
     */
    public final Handler handler = new Handler();
    public int checkedIndex = -1;
    public SelectableAdapter questionAdapter;
    public QAndAItem question;
    public QAndAItem parentQuestion;
    public String imagePath;
    /**
     * Must be set before onCreate for the question list to be filled; onStop clears it.
     */
    public QuestionListener listener;
    public CharCounterWatcher lengthCounter;

    public QAndABottomSheet(Context context, final QAndAItem question, final QAndAItem parentQuestion) {
        super(context);
        this.question = question;
        this.parentQuestion = parentQuestion;
        // A new child gets the parent's id and a level one deeper, so a parent at level 2 gives
        // level 3; an item that already has a parentId is left as it is.
        if (parentQuestion != null && question.parentId == null) {
            question.parentId = parentQuestion.id;
            question.setLevel(parentQuestion.getLevel() + 1);
        }
    }

    @Override
    public void dismiss() {
        // ViewUtils.hideKeyboard runs with the question field when that field has focus; otherwise it runs for the activity alone.
        if (binding.edQuestion.hasFocus()) {
            ViewUtils.hideKeyboard(findActivity(), binding.edQuestion);
        } else {
            ViewUtils.hideKeyboard(findActivity());
        }
        // The real dismiss runs 300 ms after the keyboard is asked to hide, and each call posts
        // its own delayed dismiss.
        handler.postDelayed(() -> {
            super.dismiss();
        }, 300);
    }

    public static final int defaultState = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setupBottomSheet();
        // Back presses and outside taps do not close the sheet.
        setCancelable(false);

        questionAdapter = new SelectableAdapter(new QAndASelectionListener(this));

        binding.rvQuestions.setHasFixedSize(true);
        binding.rvQuestions.setAdapter(questionAdapter);
        // Without a listener the list starts empty, and the "o" case below then finds nothing to
        // select.
        if (listener != null) {
            questionAdapter.setItems(listener.getQuestionList());
        }
        // The counter ties tvLength to edQuestion; the "a" case below reconfigures it.
        lengthCounter = new CharCounterWatcher(binding.tvLength, binding.edQuestion, 50);
        // A root item hides the answer choice and the separator. A child shows its parent's text
        // and offers the answer choice only when the parent has no answer yet or this item is the
        // answer.
        if (question.parentId == null) {
            binding.rdoA.setVisibility(View.GONE);
            binding.separator.setVisibility(View.GONE);
        } else {
            binding.tvParentQuestion.setVisibility(View.VISIBLE);
            binding.tvParentQuestion.setText(parentQuestion.text);
            binding.separator.setVisibility(View.VISIBLE);
            if (parentQuestion.isHasAnswer() && !question.isAnswer()) {
                binding.rdoA.setVisibility(View.GONE);
            }
        }
        // Only existing items, those with an id, go through this setup; a null type throws
        // NullPointerException in the switch, and an unknown type throws IllegalStateException.
        if (question.id != null) {
            switch (question.type) {
                case "q":
                    binding.rdoA.setVisibility(View.GONE);
                    binding.rvQuestions.setVisibility(View.GONE);
                    handler.postDelayed(new QuestionFocusTask(this), 900);
                    break;
                case "o":
                    binding.edQuestion.setEnabled(false);
                    binding.rdoA.setVisibility(View.GONE);
                    // Marks the first list item whose id equals the related question id as
                    // selected and scrolls to it; with no match, nothing is selected or scrolled.
                    SelectableAdapter adapter = questionAdapter;
                    // select the question this option belongs to
                    int index = -1;
                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (((QAndAItem) adapter.items.get(i)).id.equals(question.getRelatedQuesId())) {
                            adapter.selectedItems.put(((QAndAItem) adapter.items.get(i)).id, (QAndAItem) adapter.items.get(i));
                            adapter.notifyDataSetChanged();
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        binding.rvQuestions.scrollToPosition(index);
                    }
                    break;
                case "a":
                    binding.rdoA.setChecked(true);
                    binding.rdoQ.setVisibility(View.GONE);
                    binding.rvQuestions.setVisibility(View.GONE);
                    handler.postDelayed(new QuestionFocusTask(this), 900);
                    lengthCounter.configure(600, 5, 10);
                    break;
                default:
                    throw new IllegalStateException("Unknown Type of " + question.type);
            }
            binding.btnAdd.setText(R.string.update);
            // Update is enabled only for non-empty text, but the truncation below still needs the
            // text to be non-null.
            binding.btnAdd.setEnabled(!TextUtils.isEmpty(question.text));
            // Text longer than the counter's maxLength is cut to that length, so 70 characters
            // with a maxLength of 50 keep the first 50; the cursor is then put at the end.
            question.text = (question.text.length() > lengthCounter.maxLength ?
                    question.text.substring(0, lengthCounter.maxLength) : question.text);
            binding.edQuestion.setText(question.text);
            binding.edQuestion.setSelection(question.text.length());
            if (question.images != null) {
                binding.ivAnswer.setVisibility(View.VISIBLE);
                // The background is cleared so only the loaded image shows; Glide cross-fades it
                // in, centre-crops it, then rounds its corners by 8 dp converted to pixels.
                binding.ivAnswer.setBackground(null);
                GlideRequest<Drawable> request = GlideApp.with(getContext())
                        .load(question.images);
                request.transition(DrawableTransitionOptions.withCrossFade());
                request.apply(new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCorners(ViewUtils.convertDpToPixel(8))
                )).into(binding.ivAnswer);
            }
        }
        // Listeners are attached after the edit-mode text and radio state are set, so those
        // initial changes do not fire the watcher or the type listener.
        binding.edQuestion.addTextChangedListener(new QAndASearchTextWatcher(this));
        binding.rdoGroup.setOnCheckedChangeListener(new QAndATypeListener(this));
        binding.btnAddImage.setOnClickListener(new QAndASelectionListener(this));
        binding.btnAdd.setOnClickListener(new QAndASendClickListener(this));
        binding.ivClose.setOnClickListener(new QAndADismissClickListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The listener reference is dropped once the sheet stops.
        listener = null;
    }

    public void setupBottomSheet() {
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Keeps the sheet expanded: a half-expanded state snaps back, and a slide offset at or
        // below 0.1, which covers nearly collapsed and hiding positions, is also reset to
        // expanded.
        BottomSheetBehavior.BottomSheetCallback callback = (new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_HALF_EXPANDED == newState) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (slideOffset <= 0.1f) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        behavior.addBottomSheetCallback(callback);
    }

    /**
     * Hides both progress views and re-enables the image and close buttons; add is re-enabled only
     * when the field has text.
     */
    public final void showError(final String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        binding.progressImgUpload.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.btnAdd.setEnabled(!TextUtils.isEmpty(binding.edQuestion.getText()));
        binding.btnAddImage.setEnabled(true);
        binding.ivClose.setEnabled(true);
    }

    /**
     * Host callbacks: getQuestionList fills the selection list in onCreate, and the save and
     * remove callbacks pass an item with an index or position.
     */
    public interface QuestionListener {
        void onQuestionSaved(QAndAItem question, final int index);

        List<QAndAItem> getQuestionList();

        void onQuestionRemoved(QAndAItem question, int position);
    }
}
