/*
 * Shows an update prompt built from VersionUpdateDialogBinding: a non-cancelable dialog with a
 * transparent window and the app logo loaded through Glide. Its close icon dismisses it, and its
 * update button is handled by RateAppClickListener. The constructor used decides which parts show.
 * fetchConfig works on its own: it fetches and activates Firebase Remote Config and reports back
 * through RemoteConfigListener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.databinding.VersionUpdateDialogBinding;
import com.bit.tharapa.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

public class UpdateDialog extends BaseBindingDialog<VersionUpdateDialogBinding> {

    public final String title;
    public final String body;
    public boolean hideClose;
    public boolean hideBody;

    /**
     * hideBody keeps its default of false here, so the body stays visible and the update button
     * keeps its label.
     */
    public UpdateDialog(Context context, String title, String body, boolean hideClose) {
        super(context);
        this.title = title;
        this.body = body;
        this.hideClose = hideClose;
    }

    /**
     * No title or body is given: close stays visible, the body is hidden, and the update button
     * reads OK.
     */
    public UpdateDialog(Context context) {
        super(context);
        title = null;
        body = null;
        hideClose = false;
        hideBody = true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Throws NullPointerException here if the dialog has no window.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getAttributes().windowAnimations = R.style.MaterialDialogAnimation;

        setCancelable(false);
        // Dismiss
        binding.ivClose.setOnClickListener(new UpdateDialogDismissClickListener(this));
        binding.btnUpdate.setOnClickListener(new RateAppClickListener(this));

        binding.ivClose.setVisibility(hideClose ? View.GONE : View.VISIBLE);

        binding.tvBody.setVisibility(hideBody ? View.GONE : View.VISIBLE);
        if (hideBody) binding.btnUpdate.setText(android.R.string.ok);

        // Title and body are set only when a title was given; otherwise the texts from the layout
        // stay.
        if (title != null) {
            binding.tvTitle.setText(title);
            binding.tvBody.setText(body);
        }

        app.GlideApp.with(getContext())
                .asDrawable()
                .load(R.drawable.tharapa)
                .into(binding.ivLogo);
    }

    // Fetches and activates the remote config, then notifies the callback
    @SuppressWarnings("SameParameterValue")
    public static void fetchConfig(Context context, Runnable callback) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();


        // context must be an Activity or the cast throws ClassCastException; the completion
        // listener is tied to that activity.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener((Activity) context, new RemoteConfigListener(remoteConfig, callback, context));

    }
}
