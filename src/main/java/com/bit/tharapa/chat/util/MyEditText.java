/*
 * Enforces a maximum line count and character count on typed text by undoing any edit that goes
 * over either limit. A text watcher added after inflation saves the text and edit position before
 * each change, then after the change restores that saved text when a limit is exceeded, showing a
 * short message for the character limit.
 */
package com.bit.tharapa.chat.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

public class MyEditText extends EditText {

    public Context context;
    /**
     * Defaults of 5 lines and 5000 characters; these fields replace the framework's own max-lines
     * value, so the overrides below read and write only them.
     */
    public int maxLines = 5, maxCharacters = 5000;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Restores the previous text when the line or character limit is exceeded
        addTextChangedListener(new TextWatcher() {
            public String previousText;
            public int cursorPosition = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot taken before every edit so afterTextChanged can roll back to it.
                this.previousText = s.toString();
                this.cursorPosition = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText would fire this same watcher again, so it is detached during the
                // rollback and attached again at the end to avoid recursion.
                MyEditText.this.removeTextChangedListener(this);
                // Line count comes from the current layout, so the check depends on the view's
                // width as well as the text.
                if (getLineCount() > maxLines) {
                    setText(previousText);
                    setSelection(cursorPosition);
                }
                // Runs even after a line rollback; the restored text is then within limits, so
                // only an over-long edit reaches the message.
                if (s.toString().length() > maxCharacters) {
                    setText(previousText);
                    setSelection(cursorPosition);
                    Toast.makeText(context, "text too long", Toast.LENGTH_SHORT).show();
                }
                MyEditText.this.addTextChangedListener(this);
            }
        });
    }
}
