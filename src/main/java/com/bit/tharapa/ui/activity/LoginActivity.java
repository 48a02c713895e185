/*
 * Sign-in screen: when viewModelHolder reports a logged-in user it opens EcommerceActivity and
 * finishes; otherwise it sets up the privacy-policy link, the Facebook login button, phone and
 * password fields, the progress indicator and title animations. A Facebook login result switches
 * to the loading state and sends a Graph "me" request for the id field only, whose reply goes to
 * ActionCallback together with a LoginSuccessRunnable. updateLoginButton enables login only for a
 * non-empty password and a phone that TextUtils2.isValidPhone accepts, and showError brings the
 * login group back after a failure.
 */
package com.bit.tharapa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bit.tharapa.R;

import app.databinding.FbLoginBinding;
import app.ui.listeners.ActionCallback;
import app.ui.listeners.FacebookLoginBaseActivity;
import app.ui.listeners.LoginAnimatorListener;
import app.ui.listeners.LoginClickListener;
import app.ui.listeners.LoginRegisterClickListener;
import app.ui.listeners.LoginDebouncedWatcher;
import app.ui.listeners.LoginFieldWatcher;
import app.ui.listeners.LoginSuccessRunnable;
import app.ui.listeners.LoginTransitionRunnable;
import app.ui.listeners.PrivacyPolicySpan;
import app.media.util.TextUtils2;

import androidx.transition.ChangeBounds;
import app.util.ViewUtils;

import com.facebook.GraphRequest;

public class LoginActivity extends FacebookLoginBaseActivity {

    public static final int ZERO = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This check runs before super.onCreate; finish() does not end onCreate, so super.onCreate
        // still runs and the second isLoggedIn check below is what skips the view setup.
        if (viewModelHolder.isLoggedIn()) {
            startActivity(new Intent(this, EcommerceActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        super.onCreate(savedInstanceState);

        if (!viewModelHolder.isLoggedIn()) {
            PrivacyPolicySpan privacyPolicy = new PrivacyPolicySpan(this);
            SpannableString ss = new SpannableString(getResources().getString(R.string.privacy_policy));
            // The span covers the whole string, from 0 to its length, so the entire text is one
            // clickable span.
            ss.setSpan(privacyPolicy, ZERO, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((FbLoginBinding) binding).tvPrivacyPolicy.setText(ss);
            ((FbLoginBinding) binding).tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());

            // Placed at the top via Gravity.TOP; the login transition is started 1250 ms later
            // through postDelayed.
            setupLoginButton(((FbLoginBinding) binding).loginButton, Gravity.TOP, true);

            ((FbLoginBinding) binding).loginButton.postDelayed(new LoginTransitionRunnable(this), 1250);

            ((FbLoginBinding) binding).edPhone.addTextChangedListener(new LoginDebouncedWatcher(LoginActivity.this));

            ((FbLoginBinding) binding).edPwd.addTextChangedListener(new LoginFieldWatcher(LoginActivity.this));

            ((FbLoginBinding) binding).btnRegister.setOnClickListener(new LoginRegisterClickListener(LoginActivity.this));

            ((FbLoginBinding) binding).btnLogin.setOnClickListener(new LoginClickListener(LoginActivity.this));

            ((FbLoginBinding) binding).progressBar.setStrokeWidth(ViewUtils.convertDpToPixel(5));
            ((FbLoginBinding) binding).progressBar.setCenterRadius(ViewUtils.convertDpToPixel(46));
            ((FbLoginBinding) binding).progressBar.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(LoginActivity.this, R.color.colorBackground));

            ((FbLoginBinding) binding).tvTitle.animate()
                    .alpha(1f).scaleY(1.1f).setStartDelay(300)
                    .setDuration(500).start();

            ((FbLoginBinding) binding).tvSubTitle.animate()
                    .alpha(1f).scaleX(1f).setStartDelay(600)
                    .setDuration(600)
                    .setListener(new LoginAnimatorListener(this))
                    .start();

        }
    }

    @Override
    public void onLoginResult(com.facebook.login.LoginResult loginResult) {
        // Switches to the loading state before the Graph request, so the login controls are hidden
        // while it runs.
        showLoading();
        LoginSuccessRunnable loginSuccessRunnable = new LoginSuccessRunnable(LoginActivity.this, loginResult);

        com.facebook.AccessToken fbAccessToken = loginResult.getAccessToken();

        ActionCallback startator = new ActionCallback(LoginActivity.this, loginSuccessRunnable);

        // ActionCallback receives the Graph reply and holds the runnable built from this login
        // result.
        GraphRequest request = GraphRequest.newMeRequest(fbAccessToken, startator);
        Bundle p = new Bundle();
        // Asking only for "id" keeps the Graph response to the single field requested.
        p.putString("fields", "id");
        request.setParameters(p);
        // Runs off the main thread; this method returns before the reply arrives.
        request.executeAsync();
    }

    public void showLoading() {
        ((FbLoginBinding) binding).progressBar.setVisibility(View.VISIBLE);
        ((FbLoginBinding) binding).phLoginGroup.setVisibility(View.GONE);
        ((FbLoginBinding) binding).divider.setVisibility(View.GONE);
        ((FbLoginBinding) binding).txtLoading.setVisibility(View.GONE);
        ((FbLoginBinding) binding).tvPrivacyPolicy.setVisibility(View.GONE);
        // View changes made after this call, such as hiding the login button, are animated with
        // ChangeBounds on the next layout.
        androidx.transition.TransitionManager.beginDelayedTransition(((FbLoginBinding) binding).getRoot(), new ChangeBounds());
        ((FbLoginBinding) binding).loginButton.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the progress bar's space in the layout, unlike the GONE used for the views
     * in showLoading.
     */
    public void hideProgress() {
        ((FbLoginBinding) binding).progressBar.setVisibility(View.INVISIBLE);
    }

    /** Opens the order a signed-out order link handed to this screen, over the screen the login started. */
    public void openLinkedOrder() {
        // Passes every extra of this intent on to OrderDetailActivity, and does nothing unless
        // "order_id" is among them.
        if (getIntent().hasExtra("order_id")) startActivity(new Intent(this, OrderDetailActivity.class).putExtras(getIntent()));
    }

    @Override
    public void showError(String message) {
        // Hides progress and restores the login group, but leaves the login button as showLoading
        // set it.
        hideProgress();
        ((FbLoginBinding) binding).phLoginGroup.setVisibility(View.VISIBLE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Login is enabled only when the password is non-empty and the phone is valid; an empty phone
     * is checked as "".
     */
    public static void updateLoginButton(LoginActivity context) {
        Editable txtPwd = ((FbLoginBinding) context.binding).edPwd.getText();
        Editable txtPhone = ((FbLoginBinding) context.binding).edPhone.getText();

        String phoneString = TextUtils.isEmpty(txtPhone) ? "" : txtPhone.toString();

        ((FbLoginBinding) context.binding).btnLogin.setEnabled(!(TextUtils.isEmpty(txtPwd)
                || !TextUtils2.isValidPhone(phoneString)));
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        return FbLoginBinding.inflate(getLayoutInflater());
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
