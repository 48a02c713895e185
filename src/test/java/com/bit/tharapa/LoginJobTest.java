package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.LoginActivity;
import com.bit.tharapa.ui.activity.SplashActivity;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FbLoginBinding;
import app.databinding.MainActivityBinding;
import app.model.response.CategoryResponse;
import stubs.api.ApiServer;

/** Start and phone login, through the app's own screens, against the stand-in API on this machine. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private static final String PHONE = "09123456789";
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(8080);
        server.start();
        server.addAccount(PHONE, "secret", "Aye");
        server.addPage(PHONE, 555L, "Aye Shop", "ecommerce");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private LoginActivity openLoginFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private Intent logIn(LoginActivity login, String password) throws InterruptedException {
        FbLoginBinding binding = (FbLoginBinding) login.binding;
        binding.edPhone.setText(PHONE);
        binding.edPwd.setText(password);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        binding.btnLogin.performClick();
        return awaitOnMain(() -> shadowOf(login).getNextStartedActivity());
    }

    /**
     * Runs the main looper for up to five seconds until the value is there, null if it never is:
     * the calls go over HTTP on OkHttp's threads and come back on the main looper.
     */
    static <T> T awaitOnMain(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void splashLeadsToLoginAndThePhoneLoginOpensTheAccountsShop() throws Exception {
        Intent shop = logIn(openLoginFromSplash(), "secret");

        assertNotNull(shop);
        assertEquals(EcommerceActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(555L, shop.getLongExtra("EXTRA_PAGE_ID", 0));

        // The host screen loads the account's pages and its first list from the stand-in.
        EcommerceActivity host = Robolectric.buildActivity(EcommerceActivity.class, shop).setup().get();
        CategoryResponse shown =
                awaitOnMain(() -> ((MainActivityBinding) host.binding).pageSelectionView.getCurrentPage());
        assertNotNull(shown);
        assertEquals("Aye Shop", shown.getName());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheLoginScreenStays() throws Exception {
        assertNull(logIn(openLoginFromSplash(), "wrong"));
    }
}
