package com.bit.tharapa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bit.tharapa.ui.activity.LoginActivity;
import com.bit.tharapa.ui.activity.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.databinding.FbLoginBinding;
import stubs.api.ApiServer;

/**
 * The start command (README): runs the stand-in API on 127.0.0.1:8080 and the app from its
 * launcher, SplashActivity, as the host starts it; goes on to LoginActivity, logs in with an
 * account the stand-in holds, and for each screen prints the text it shows and writes
 * target/screens/N-Name.png. Not part of the test run (pom excludes it unless named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(8080);
        server.start();
        try {
            server.addAccount("09123456789", "secret", "Aye");
            server.addPage("09123456789", 555L, "Aye Shop", "ecommerce");

            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(1, splash);
            // 600 ms of looper time let the splash's delayed hand-off to login run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

            LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                    shadowOf(splash).getNextStartedActivity()).setup().get();
            FbLoginBinding binding = (FbLoginBinding) login.binding;
            binding.edPhone.setText("09123456789");
            binding.edPwd.setText("secret");
            // One second of looper time lets the delayed field checks run, so the screenshot shows
            // login enabled before the tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            show(2, login);
            binding.btnLogin.performClick();

            // Login goes over HTTP, so the next screen is polled for up to eight seconds; with
            // none, the run prints why and returns, and finally still stops the server.
            Intent next = StandInSession.awaitOnMain(() -> shadowOf(login).getNextStartedActivity());
            if (next == null) {
                System.out.println("Login did not lead to another screen");
                return;
            }
            Activity shop = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // Two seconds of 50 ms sleeps and idles let the screen's first HTTP loads arrive
            // before it is drawn.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(3, shop);
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(int n, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed 1080 by 1920 gives the tree the same size as the
        // bitmap drawn below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + " ==\n" + (text.length() > 0 ? text : "(no text)\n"));
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new java.io.File("target/screens").mkdirs();
        // n orders the files; the login screen, for example, becomes 2-LoginActivity.png.
        try (FileOutputStream out = new FileOutputStream("target/screens/" + n + "-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectText(View view, StringBuilder text) {
        // A hidden or gone view drops its whole subtree, since none of it shows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
