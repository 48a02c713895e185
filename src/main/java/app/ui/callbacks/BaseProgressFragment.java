/*
 * Base for fragments that show a blocking progress dialog around repository calls and get string
 * results back through resultLiveData. Subclasses call showProgress before a request and
 * dismissProgress when it ends. Anything set on resultLiveData reaches their onResult once the
 * view exists. It also holds the shared repository instance, a click debouncer and a clipboard
 * helper.
 */
package app.ui.callbacks;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bit.tharapa.R;

import java.util.Objects;

import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;
import app.livedata.single.SingleLiveEvent;
import app.media.util.Debouncer;

public abstract class BaseProgressFragment
extends Fragment {
    /**
     * Null until the first showProgress call, then reused.
     */
    public ProgressDialog progressDialog;
    public ApiService repository = ApiRepositoryImpl.getInstance();
    public SingleLiveEvent<String> resultLiveData = new SingleLiveEvent<>();
    public final Debouncer clickThrottle = new Debouncer(100L);

    public final void copyToClipboard(String text, String toastMessage) {
        // requireContext throws if the fragment is not attached. requireNonNull fails before any
        // clip is written if the clipboard service is missing.
        ClipboardManager clipboardManager = (ClipboardManager)this.requireContext().getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("Tharapa", text);
        Objects.requireNonNull(clipboardManager);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this.getContext(), toastMessage, 0).show();
    }

    public void dismissProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        // Does nothing if showProgress was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public abstract void onResult(String result);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Bound to the view lifecycle, so onResult stops once the view is destroyed, and the
        // observer is added again for each new view. A subclass that overrides this must call
        // super or it receives no results.
        this.resultLiveData.observe(this.getViewLifecycleOwner(), this::onResult);
    }

    public void showProgress(String message) {
        if (this.progressDialog == null) {
            // Built once with the app dialog style; later calls only change the message and show
            // the same dialog again.
            this.progressDialog = new ProgressDialog(this.getContext(), R.style.AppAlertDialogStyle);
        }
        this.progressDialog.setTitle("");
        this.progressDialog.setMessage(message);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.show();
    }
}
