package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bit.tharapa.ui.activity.LoginActivity;
import com.bit.tharapa.ui.activity.SplashActivity;
import com.facebook.AccessToken;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import app.databinding.FbLoginBinding;
import stubs.api.ApiServer;

/**
 * What the job tests share: the stand-in API on 127.0.0.1:8080 (the app's base_url) with one
 * account (PHONE / PASSWORD) that owns the ecommerce shop "Aye Shop" (Facebook page id 555, its
 * info filled in), the way from the launcher through the login screen, and a wait for answers that
 * come back over HTTP.
 */
public abstract class StandInSession {

    static final String PHONE = "09123456789";
    static final String PASSWORD = "secret";
    static final long FB_PAGE_ID = 555L;

    protected ApiServer server;
    protected ApiServer.Page shop;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(8080);
        server.start();
        server.addAccount(PHONE, PASSWORD, "Aye");
        shop = server.addPage(PHONE, FB_PAGE_ID, "Aye Shop", "ecommerce");
        shop.pageCategoryId = 1; // its info is filled in, else the shop screen asks for it first
    }

    @After
    public void stopServer() {
        server.stop();
        AccessToken.setCurrentAccessToken(null); // a Facebook sign-in outlives the test otherwise
    }

    /** Starts the launcher screen and follows it to the login screen. */
    static LoginActivity openLoginFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** Types the phone and password, taps login and returns the screen it starts (null if none). */
    static Intent logIn(LoginActivity login, String phone, String password) throws InterruptedException {
        FbLoginBinding binding = (FbLoginBinding) login.binding;
        binding.edPhone.setText(phone);
        binding.edPwd.setText(password);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        binding.btnLogin.performClick();
        return awaitOnMain(() -> shadowOf(login).getNextStartedActivity());
    }

    /** From the launcher: logs the account in and opens the host screen the login leads to. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A openHostScreen() throws Exception {
        Intent next = logIn(openLoginFromSplash(), PHONE, PASSWORD);
        Class<A> host = (Class<A>) Class.forName(next.getComponent().getClassName());
        A activity = Robolectric.buildActivity(host, next).setup().get();
        idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Lets the HTTP answers come back and the main looper run them for this long. */
    static void idleFor(Duration duration) throws InterruptedException {
        for (long waited = 0; waited < duration.toMillis(); waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs the main looper for up to eight seconds until the value is there, null if it never is:
     * the calls go over HTTP on OkHttp's threads and come back on the main looper.
     */
    static <T> T awaitOnMain(Supplier<T> value) throws InterruptedException {
        return awaitOnMain(value, Duration.ZERO);
    }

    /**
     * Like awaitOnMain, with the looper's clock moving on by the step at each look, so what the app
     * posts with a delay (the drawer's actions, debounces, a sheet's closing) runs too.
     */
    static <T> T awaitOnMain(Supplier<T> value, Duration step) throws InterruptedException {
        for (int i = 0; i < 160; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(step);
            T found = value.get();
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
