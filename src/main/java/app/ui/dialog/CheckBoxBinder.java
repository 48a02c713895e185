/*
 * Wraps a MaterialCheckBox so it can be passed where a TextUtils2.Checkable is expected; it only
 * holds the box.
 */
package app.ui.dialog;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.media.util.TextUtils2;

public final class CheckBoxBinder implements TextUtils2.Checkable {

    public final MaterialCheckBox checkBox;

    public CheckBoxBinder(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
