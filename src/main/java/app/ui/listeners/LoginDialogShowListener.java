/*
 * Runs once the login AlertDialog is shown. It finds the dialog's LoginButton, lets
 * PageNavActivity configure it with 48 and false, then replaces its click listener with a
 * DialogDismissListener.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.bit.tharapa.R;
import com.facebook.login.widget.LoginButton;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

public final class LoginDialogShowListener implements DialogInterface.OnShowListener {
    public final PageNavActivity owner;
    public final AlertDialog dialog;

    public LoginDialogShowListener(AlertDialog dialog, PageNavActivity owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        // The lookup happens in onShow because the dialog's views only exist once it has been
        // created and shown.
        View buttonView = dialog.findViewById(R.id.login_button);

        // A layout without R.id.login_button throws NullPointerException here.
        Objects.requireNonNull(buttonView);
        LoginButton button = (LoginButton) buttonView;
        owner.setupLoginButton(button, 48, false);
        // Set after setupLoginButton, so this listener replaces any click listener that setup
        // installed.
        button.setOnClickListener(new DialogDismissListener(dialog));
    }
}
