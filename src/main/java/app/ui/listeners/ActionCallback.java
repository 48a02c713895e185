package app.ui.listeners;

/**
 * Holds the activity and the action; no methods are defined here.
 */
public final class ActionCallback implements com.facebook.GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginBaseActivity activity;
    public final Runnable action;

    public ActionCallback(FacebookLoginBaseActivity activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }
}
