/*
 * Stands in for Facebook (its login dialog and the user data behind its Graph API), for tests and
 * the start command on this machine only. The app keeps the real Facebook SDK: its LoginButton and
 * LoginManager start the SDK's FacebookActivity for a result, and this stand-in plays that activity:
 * it reads the SDK's login request from the started intent and answers with the result the activity
 * would return (a LoginClient.Result with an access token for the signing-in user and the
 * permissions the request asked for), which the SDK then hands to the app's own callbacks. The
 * stand-in API's endpoints ask it which user a token belongs to and which pages that user manages.
 * The Graph "me" request the app sends after login goes out through the SDK like any Graph call;
 * on this machine it gets no answer and the app goes on from its completion callback as it does
 * with any reply.
 */
package stubs.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FacebookStandIn {

    /** A Facebook user who can sign in. */
    public static final class User {
        public final String id;
        public final String name;
        final List<FbPage> pages = new ArrayList<>();

        User(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A Facebook page a user manages, with the page access token Facebook gives its managers. */
    public static final class FbPage {
        public final String id;
        public final String name;
        public final String category;
        final String accessToken;

        FbPage(String id, String name, String category, String accessToken) {
            this.id = id;
            this.name = name;
            this.category = category;
            this.accessToken = accessToken;
        }

        String pictureUrl() {
            return "https://graph.facebook.com/" + id + "/picture";
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> userTokens = new HashMap<>();
    private long lastId = 100000000000000L;

    public synchronized User addUser(String name) {
        User user = new User(String.valueOf(++lastId), name);
        users.put(user.id, user);
        return user;
    }

    public synchronized FbPage addPage(User manager, String name, String category) {
        FbPage page = new FbPage(String.valueOf(++lastId), name, category, newToken());
        manager.pages.add(page);
        return page;
    }

    /**
     * The user signs in on the login screen the SDK opened from this activity: answers the
     * activity's last start for a result (the SDK's FacebookActivity) with the login result made
     * from its request. Returns the access token handed out.
     */
    public String signIn(Activity activity, User user) throws ReflectiveOperationException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started == null || !"com.facebook.FacebookActivity".equals(started.intent.getComponent().getClassName())) {
            throw new IllegalStateException("The Facebook login was not started: " + (started == null ? null : started.intent));
        }
        Bundle extras = started.intent.getBundleExtra("com.facebook.LoginFragment:Request");
        Object request = extras.getParcelable("request");
        Class<?> requestClass = Class.forName("com.facebook.login.LoginClient$Request");
        Method permissionsOf = requestClass.getDeclaredMethod("getPermissions");
        permissionsOf.setAccessible(true);
        @SuppressWarnings("unchecked")
        Collection<String> permissions = (Set<String>) permissionsOf.invoke(request);

        String token;
        synchronized (this) {
            token = newToken();
            userTokens.put(token, user);
        }
        Date now = new Date();
        Date expires = new Date(now.getTime() + 60L * 24 * 3600 * 1000);
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), user.id, permissions,
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, expires, now, expires);
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestClass, AccessToken.class);
        tokenResult.setAccessible(true);
        Parcelable result = (Parcelable) tokenResult.invoke(null, request, accessToken);
        shadow.receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", result));
        return token;
    }

    /** The user a user access token was given to, null for an unknown token. */
    synchronized User userOf(String accessToken) {
        return accessToken == null ? null : userTokens.get(accessToken);
    }

    /** The page with this id whose access token this is, null if none. */
    synchronized FbPage pageOf(String pageId, String pageAccessToken) {
        for (User user : users.values()) {
            for (FbPage page : user.pages) {
                if (page.id.equals(pageId) && page.accessToken.equals(pageAccessToken)) {
                    return page;
                }
            }
        }
        return null;
    }

    synchronized List<FbPage> pagesOf(User user) {
        return new ArrayList<>(user.pages);
    }

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder("EAA");
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }
}
