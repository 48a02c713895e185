/*
 * Click listener for the login button of a LoginActivity: it reads the password and phone from the
 * binding, shows loading, and asks the view model to log in; PageListLoginConsumer observes the
 * result and LoginErrorCallback receives failures.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.databinding.FbLoginBinding;
import app.media.util.TextUtils2;
import app.request.PhoneLoginRequest;

import com.bit.tharapa.ui.activity.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        app.util.ViewUtils.hideKeyboard(activity);
        String pass = ((FbLoginBinding) activity.binding).edPwd.getText().toString();

        Editable phoneText = ((FbLoginBinding) activity.binding).edPhone.getText();
        // An empty or null phone field becomes the empty string before normalizePhone, so the
        // request never carries null for the phone.
        String phone = TextUtils.isEmpty(phoneText)?"": phoneText.toString();

        activity.showLoading();
        activity.viewModelHolder.loginWithPhone(new PhoneLoginRequest(TextUtils2.normalizePhone(phone), pass), new LoginErrorCallback(activity)).observe(activity, new PageListLoginConsumer(activity));
    }
}
