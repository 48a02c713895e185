package app.ui.listeners;

import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Holds the activity and the action, and runs the action once the request completes.
 */
public final class ActionCallback implements com.facebook.GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginBaseActivity activity;
    public final Runnable action;

    public ActionCallback(FacebookLoginBaseActivity activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        action.run();
    }
}
