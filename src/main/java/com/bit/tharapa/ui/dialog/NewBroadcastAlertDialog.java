/*
 * Builds and sends a custom broadcast to one subscriber from a dialog with a message, an optional
 * uploaded image and an optional link with a button name. onCreate wires the view listeners, each
 * given this dialog, and the text watcher and checkboxes feed updateButtonsEnabled, which gates
 * the send and save-preview buttons. handleImageResult starts an image upload whose LiveData
 * result reaches ImageUploadObserver. sendMessage gathers the fields into a CustomBroadcastRequest
 * whose response is observed for this dialog's lifecycle. When the host activity stops, the dialog
 * is cancelled and flagged as pending, and it is shown again on resume.
 */
package com.bit.tharapa.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.bit.tharapa.R;

import app.databinding.CustomBroadcastDialogBinding;
import app.media.util.TextUtils2;
import app.model.Broadcast;
import app.model.response.FileResponse;
import app.repository.ApiService;
import app.repository.ApiRepositoryImpl;
import app.request.CustomBroadcastRequest;
import app.ui.dialog.AlertDismissListener;
import app.ui.dialog.BaseBindingActivity;
import app.ui.dialog.BroadcastCallback;
import app.ui.dialog.CheckBoxBinder;
import app.ui.dialog.BroadcastCheckedListener;
import app.ui.dialog.BroadcastClickListener;
import app.ui.dialog.BroadcastDialogClickListener;
import app.ui.dialog.BroadcastResponseObserver;
import app.ui.dialog.CheckedToggleListener;
import app.ui.dialog.CloseClickListener;
import app.ui.dialog.FocusMessageRunnable;
import app.ui.dialog.ImageUploadObserver;
import app.ui.dialog.NewBroadcastTextWatcher;
import app.ui.dialog.PasteUrlClickListener;
import app.ui.dialog.ResetClickListener;
import androidx.transition.Slide;
import app.util.ViewUtils;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

public class NewBroadcastAlertDialog extends BaseBindingActivity<CustomBroadcastDialogBinding> implements LifecycleObserver {
    public final ApiService repository = ApiRepositoryImpl.getInstance();

    public Fragment parentFragment;
    public final Long subscriberId;
    /**
     * Sent only when the image checkbox is checked; updateButtonsEnabled blocks sending while that
     * box is checked and this is still null.
     */
    public String imageUrl;

    /**
     * Tracks the current upload, so a new pick can detach the observer from the previous upload
     * before observing the next one.
     */
    public LiveData<FileResponse> uploadLiveData;
    public Observer<FileResponse> uploadObserver;

    public NewBroadcastAlertDialog(final Context context, final Fragment fragment, final Long subscriberId) {
        super(context);
        this.parentFragment = fragment;
        this.subscriberId = subscriberId;
    }

    /**
     * Set while the dialog is hidden because its activity stopped; isShowing then reports true, so
     * the dialog still counts as open.
     */
    public boolean showPending;

    @Override
    public boolean isShowing() {
        return showPending ? true : super.isShowing();
    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        // The caller's listener is only stored here and is not passed to the window; the listener
        // actually registered is the AlertDismissListener set in onCreate, which receives this
        // dialog.
        dismissListener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        // The flag is cleared before show(), so one resume after a stop shows the dialog once.
        if (showPending) {
            showPending = false;
            show();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStop() {
        // cancel() runs before the flag is set, so during the cancel isShowing still reports the
        // real window state.
        cancel();
        showPending = true;
    }

    public static final int defaultState = 0;
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Window window = getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows;
        // the animation style applies to the window's enter and exit.
        Objects.requireNonNull(window).setBackgroundDrawable(
                new ColorDrawable(defaultState));
        window.getAttributes().windowAnimations = R.style.MaterialDialogAnimation;

        Activity activity = getActivity();
        // The dialog observes the activity's lifecycle only when the host is an AppCompatActivity;
        // other hosts get no hide-and-restore on stop and resume.
        if (activity instanceof AppCompatActivity) {
            final Lifecycle lifecycle = ((AppCompatActivity) activity).getLifecycle();
            lifecycle.addObserver(this);
        }
        // Registered through super because this class's override only stores listeners.
        super.setOnDismissListener(new AlertDismissListener(this));
        super.onCreate(savedInstanceState);
        // FocusMessageRunnable runs on the root view's queue 400 ms later, not during onCreate.
        binding.getRoot().postDelayed(new FocusMessageRunnable(this), 400);
        setCanceledOnTouchOutside(false);

        binding.btnAddImage.setOnClickListener(new BroadcastClickListener(this));

        binding.ivClose.setOnClickListener(new CloseClickListener(this));
        binding.cbImage.setOnCheckedChangeListener(new CheckedToggleListener(this));
        binding.cbLink.setOnCheckedChangeListener(new BroadcastCheckedListener(this));
        binding.btnPaste.setOnClickListener(new PasteUrlClickListener(this));
        // One watcher serves all three fields, so editing any of them runs the same check.
        NewBroadcastTextWatcher textWatcher = new NewBroadcastTextWatcher(this);
        binding.edMessage.addTextChangedListener(textWatcher);
        binding.edUrl.addTextChangedListener(textWatcher);
        binding.edLinkBtnName.addTextChangedListener(textWatcher);
        binding.btnSend.setOnClickListener(new BroadcastDialogClickListener(this));
        binding.btnSavePreview.setOnClickListener(new ResetClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's text fields bring up the soft keyboard.
        if (getWindow() != null)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The paste button follows the clipboard each time the dialog starts, but only while the
        // link option is checked.
        if (binding.cbLink.isChecked()) {
            binding.btnPaste.setEnabled(ViewUtils.hasClipboardText(getContext()));
        }
    }

    /**
     * data must be non-null for the error and OK results, since both read extras from it.
     */
    public void handleImageResult(int requestCode, int resultCode, final Intent data) {
        // 2404: image picker request, 64: picker error result
        if (requestCode == 2404) {
            if (resultCode == 64) {
                String message = data.getStringExtra("extra.error");
                if (message == null) {
                    message = "Unknown Error!";
                }
                showError(message);
            } else if (resultCode == Activity.RESULT_OK) {
                String path = data.getStringExtra("extra.file_path");
                // A missing path extra leaves file null, and nothing further happens.
                File file = path != null ? new File(path) : null;
                if (file != null) {
                    // Progress is shown, and send and close are disabled, while the upload runs.
                    binding.progressImgUpload.setVisibility(View.VISIBLE);
                    binding.ivAnswer.setVisibility(View.VISIBLE);
                    binding.btnSend.setEnabled(false);
                    binding.ivClose.setEnabled(false);
                    // If a previous upload is still held, its observer is detached first so only
                    // the new upload reports; the observer object is created once and reused
                    // across picks.
                    if (uploadObserver != null && uploadLiveData != null) {
                        uploadLiveData.removeObserver(uploadObserver);
                    } else if (uploadObserver == null) {
                        uploadObserver = new ImageUploadObserver(this);
                    }

                    uploadLiveData = repository.uploadStockImages(new File[]{file}, new BroadcastCallback(this));
                    // observeForever is not tied to a lifecycle, so the observer stays attached
                    // until it is removed on a later pick.
                    uploadLiveData.observeForever(uploadObserver);
                }
            } else {
                // Any other result code, such as a cancelled pick, is only passed to Timber.e as
                // text.
                timber.log.Timber.e(String.valueOf(resultCode));
            }
        }
    }

    /**
     * beginDelayedTransition must be called before the runnable changes the views, so those
     * changes are animated by the combined auto and slide transition; id is the edge that Slide
     * uses.
     */
    public final void runTransition(final int id, Runnable runnable) {
        TransitionSet set = new TransitionSet();
        set.addTransition(new androidx.transition.AutoTransition());
        set.addTransition(new Slide(id));
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        TransitionManager.beginDelayedTransition(binding.getRoot(), set);
        runnable.run();
    }

    /**
     * dismissOnSuccess goes to BroadcastResponseObserver and also chooses the request's last
     * field.
     */
    public final void sendMessage(final boolean dismissOnSuccess) {
        // Unboxing subscriberId throws NullPointerException if the dialog was created with a null
        // id.
        final long id = subscriberId;
        String msg = ViewUtils.encodeText(binding.edMessage.getText());
        // A null or empty encoded message is sent as an empty string.
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        String image = imageUrl;
        image = TextUtils2.textIfChecked(image, new CheckBoxBinder(binding.cbImage));

        CharSequence urlText = binding.edUrl.getText();
        String url = TextUtils.isEmpty(urlText) ? null : urlText.toString();
        if (url != null && !TextUtils.isEmpty(url)) {
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                url = String.format(Locale.US, "https://%s", url);
            }
        }

        // The URL and the button name both go through textIfChecked with the link checkbox, so
        // they are tied to that one box.
        url = TextUtils2.textIfChecked(url, new CheckBoxBinder(binding.cbLink));
        String linkBtnName = ViewUtils.encodeText(binding.edLinkBtnName.getText());

        // An empty button name becomes null before the checkbox rule is applied.
        linkBtnName = TextUtils.isEmpty(linkBtnName) ? null : linkBtnName;
        linkBtnName = TextUtils2.textIfChecked(linkBtnName, new CheckBoxBinder(binding.cbLink));

        // Sends 1 when the dialog is not to be dismissed on success, and null otherwise.
        Integer check = !dismissOnSuccess ? 1 : null;
        CustomBroadcastRequest body = new CustomBroadcastRequest(id, msg, image, url, linkBtnName, check);
        // The response is observed with this dialog as lifecycle owner, and each call adds a new
        // observer.
        repository.sendCustomBroadcast(body, new BroadcastCallback(this))
                .observe(this, new BroadcastResponseObserver(this, dismissOnSuccess));
    }

    /**
     * Hides upload progress and re-enables the image and close buttons; the send button's state is
     * left as it was.
     */
    public final void showError(final String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        binding.progressImgUpload.setVisibility(View.GONE);
        binding.btnAddImage.setEnabled(true);
        binding.ivClose.setEnabled(true);
    }

    public final void setSendingState(final boolean push) {
        // A null transition makes TransitionManager use its default auto transition. Both buttons
        // stop taking clicks and close is disabled; push only changes the send label to the
        // sending text.
        TransitionManager.beginDelayedTransition(binding.getRoot(), null);
        binding.btnSend.setClickable(false);
        binding.btnSavePreview.setClickable(false);
        if (push) {
            binding.btnSend.setText(R.string.lbl_sending);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.ivClose.setEnabled(false);
    }

    public final void updateButtonsEnabled() {
        boolean enabled = binding.cbImage.isChecked();
        // Trace of the image rule: with the box unchecked this gives !(false) = true; checked with
        // imageUrl null, it gives false; checked with an uploaded URL, it gives true.
        enabled = !(enabled && (!binding.cbImage.isChecked() || imageUrl == null));

        final Editable editable = binding.edUrl.getText();
        final Editable buttonNameEdit = binding.edLinkBtnName.getText();
        // With the link box checked, both the URL and the button name must be non-empty; with it
        // unchecked, they are ignored.
        enabled = enabled && (!binding.cbLink.isChecked() || !TextUtils.isEmpty(buttonNameEdit) && !TextUtils.isEmpty(editable));
        // A non-empty message is always required, and the same result drives both buttons.
        enabled = enabled && !TextUtils.isEmpty(binding.edMessage.getText());
        binding.btnSend.setEnabled(enabled);
        binding.btnSavePreview.setEnabled(enabled);
    }

    /**
     * Receives a Broadcast together with a dismissOnSuccess flag.
     */
    public interface MessageSendListener {
        void onResult(Broadcast message, final boolean dismissOnSuccess);
    }
}
