/*
 * Base activity for bound screens that offer Facebook login. onCreate creates the callback manager
 * and fetches the ApiManager instance. setupLoginButton then sets the permission list, registers
 * the login callback with that manager and styles the button. onActivityResult forwards every
 * result to the manager, which lets the SDK complete the login flow. Subclasses implement
 * onLoginResult for the outcome.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;

import app.api.service.ApiManager;
import com.facebook.CallbackManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FacebookLoginBaseActivity<VB extends androidx.viewbinding.ViewBinding> extends BindingActivity<VB> {
    /**
     * Null until onCreate runs. setupLoginButton must be called after onCreate, or the callback is
     * registered against null.
     */
    public CallbackManager callbackManager;
    public ApiManager analytics;
    public static final String[] PAGE_PERMISSIONS = new String[]{"pages_manage_ads", "pages_manage_metadata", "pages_read_engagement", "pages_read_user_content"};
    public static final String[] PUBLISH_PERMISSIONS = new String[]{"pages_manage_posts", "pages_manage_engagement"};

    public abstract void onLoginResult(com.facebook.login.LoginResult loginResult);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CallbackManager fbManager = this.callbackManager;
        if (fbManager != null) {
            fbManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.callbackManager = CallbackManager.Factory.create();
        this.analytics = ApiManager.getInstance();
    }

    /**
     * cornerRadiusDp is in dp. It takes effect only when the background is a StateListDrawable;
     * any other background is left as it is.
     */
    public final void setupLoginButton(LoginButton loginButton, int cornerRadiusDp, boolean useClickAnalytics) {
        List permissions = new ArrayList();
        String publishPermission = "pages_messaging";
        // The requested scopes are these five, then the four page scopes, then the two publish
        // scopes: eleven in total, in that order.
        String[] publishPermissionsArray = new String[]{"email", publishPermission, "pages_messaging_subscriptions", "pages_show_list", "read_page_mailboxes"};
        permissions.addAll(Arrays.asList(publishPermissionsArray));
        permissions.addAll(Arrays.asList(PAGE_PERMISSIONS));
        permissions.addAll(Arrays.asList(PUBLISH_PERMISSIONS));
        loginButton.setPermissions(permissions);
        CallbackManager fbManager = this.callbackManager;

        // register the login callback with the callback manager for the login request code
        ItemBinder callback = new ItemBinder(this);
        loginButton.registerCallback(fbManager, callback);

        if (useClickAnalytics) {
            loginButton.setOnClickListener(new LoginButtonClickListener(this));
        }

        if (loginButton.getBackground() instanceof StateListDrawable) {
            // mutate gives this button its own drawable state, so changing the corner radii does
            // not alter other views that share the same background resource.
            StateListDrawable background = (StateListDrawable) loginButton.getBackground().mutate();
            DrawableContainer.DrawableContainerState constantState = (DrawableContainer.DrawableContainerState) background.getConstantState();

            if (constantState != null && constantState.getChildren() != null) {
                for (Drawable drawable : constantState.getChildren()) {

                    // Only gradient children get the radius; other state drawables keep their
                    // shape.
                    if (drawable instanceof GradientDrawable) {
                        ((GradientDrawable) drawable).setCornerRadius(app.util.ViewUtils.convertDpToPixel(cornerRadiusDp));
                    }
                }
            }
        }
    }
}
