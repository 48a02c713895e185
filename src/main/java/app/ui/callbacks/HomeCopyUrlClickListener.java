/*
 * Copies the text currently shown in the URL label to the system clipboard and confirms with a
 * short toast.
 */
package app.ui.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bit.tharapa.ui.fragment.HomeFragment;

import app.databinding.HomeFragmentBinding;

public final class HomeCopyUrlClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // The clip's label is empty; only the copied text matters to whatever pastes it, and
        // "clipboard" is Context.CLIPBOARD_SERVICE.
        ClipData data = ClipData.newPlainText("", fragment.binding.lblUrl.getText());
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(data);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.requireContext(), "Website url copied", 0).show();
    }

    public HomeCopyUrlClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
