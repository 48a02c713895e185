/*
 * Tracks the question text as it is typed. Add is enabled only for non-empty text. The text is
 * stored on the sheet's question after MDetect.getUnicodeText converts it, or as null for null
 * input.
 */
package app.ui.dialog;

import android.text.TextUtils;

import app.media.util.TextWatcherAdapter;
import com.bit.tharapa.ui.dialog.QAndABottomSheet;

public class QAndASearchTextWatcher extends TextWatcherAdapter {
    public final QAndABottomSheet sheet;

    public QAndASearchTextWatcher(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        sheet.binding.btnAdd.setEnabled(!TextUtils.isEmpty(charSequence));
        sheet.question.text = charSequence == null ? null : me.myatminsoe.mdetect.MDetect.getUnicodeText(charSequence.toString());
    }
}
