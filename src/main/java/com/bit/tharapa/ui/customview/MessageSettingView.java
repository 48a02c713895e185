/*
 * A vertical layout inflated from view_message_setting that starts read-only, with only its edit
 * button visible. Each button gets a click handler built from this view, and those handlers reach
 * the public fields directly. updateState ties the input to Save's visibility, so it has to run
 * again whenever Save is shown or hidden. setOnSaveListener stores the save callback in
 * onMessageSaved.
 */
package com.bit.tharapa.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bit.tharapa.R;

import app.ui.businessinfo.SettingEditClickListener;
import app.ui.businessinfo.SettingSaveClickListener;
import app.ui.businessinfo.SettingSubmitClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One automatic message of the message settings: a title and the message, editable after Edit,
 * then kept with Save or put back with Cancel.
 */
public class MessageSettingView extends LinearLayout {
    public final TextView titleView;
    public final EditText messageInput;
    public final View editButton;
    public final View saveButton;
    public final View cancelButton;
    /**
     * The text last set through setMessage, kept apart from whatever is typed afterwards.
     */
    public String previousMessage;
    public Listener listener;
    public Function1<? super String, Unit> onMessageSaved;

    public MessageSettingView(Context context) {
        this(context, null);
    }

    public MessageSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_message_setting, this, true);
        titleView = findViewById(R.id.tv_title);
        messageInput = findViewById(R.id.ed_message);
        editButton = findViewById(R.id.btn_edit);
        saveButton = findViewById(R.id.btn_save);
        cancelButton = findViewById(R.id.btn_cancel);
        // With Save gone, the updateState call at the end of the constructor disables the input.
        saveButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        editButton.setOnClickListener(new SettingSaveClickListener(this));
        cancelButton.setOnClickListener(new SettingEditClickListener(this));
        saveButton.setOnClickListener(new SettingSubmitClickListener(this));
        updateState();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        previousMessage = message;
        messageInput.setText(message);
    }

    public String getMessage() {
        // Returns the text as typed, which may not have been saved yet.
        return messageInput.getText().toString();
    }

    public void setOnSaveListener(Function1<? super String, Unit> onMessageSaved) {
        this.onMessageSaved = onMessageSaved;
    }

    /**
     * The message can be typed only while Save is shown.
     */
    public void updateState() {
        // Example: right after construction Save is GONE, so this disables the field. Once Save is
        // made VISIBLE and this runs again, typing is allowed.
        messageInput.setEnabled(saveButton.getVisibility() == View.VISIBLE);
    }

    public interface Listener {
        void onEdit();

        void onCancel();

        void onSave(String message);
    }
}
