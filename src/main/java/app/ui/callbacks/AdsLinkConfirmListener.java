/*
 * Handles the confirm button of a dialog that asks for an ads link name by checking the captured
 * input field. When the field is empty, the user gets a short toast asking them to fill it in.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bit.tharapa.ui.fragment.PromoItemListFragment;

public final class AdsLinkConfirmListener
implements DialogInterface.OnClickListener {
    public final EditText input;
    public final PromoItemListFragment fragment;

    public AdsLinkConfirmListener(EditText editText, PromoItemListFragment promoItemListFragment) {
        this.input = editText;
        this.fragment = promoItemListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditText editText = this.input;
        Fragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // TextUtils.isEmpty only tests for zero length, so input made only of spaces counts as
        // filled and no toast is shown.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            editText.getText().toString();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.getContext(), "You need to fill Ads link name!", 0).show();
        }
    }
}
