package com.bit.tharapa;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.TrainingActivity;
import com.bit.tharapa.ui.customview.PageSelectionView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.databinding.MainActivityBinding;
import stubs.api.ApiServer;

/**
 * What the training tests share: besides the shop, the account owns the training page "Aye Academy"
 * (Facebook page id 777), which the page selector of the shop screen opens in TrainingActivity.
 */
public abstract class TrainingSession extends StandInSession {

    static final long TRAINING_FB_PAGE_ID = 777L;

    protected ApiServer.Page training;

    @Before
    public void addTrainingPage() {
        training = server.addPage(PHONE, TRAINING_FB_PAGE_ID, "Aye Academy", "training");
        training.pageCategoryId = 1;
    }

    /** From the launcher: logs in, picks the training page in the shop screen's page selector and opens its screen. */
    static TrainingActivity openTrainingScreen() throws Exception {
        EcommerceActivity shop = openHostScreen();
        PageSelectionView selector = ((MainActivityBinding) shop.binding).pageSelectionView;
        selector.pageSpinner.setSelection(1);
        Intent next = await(() -> started(shop, TrainingActivity.class));
        assertNotNull(next);
        TrainingActivity activity = Robolectric.buildActivity(TrainingActivity.class, next).setup().get();
        idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** The next screen this one started of that class, skipping others; null if none. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Waits with the looper's clock moving on (StandInSession.awaitOnMain with a 50 ms step). */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        return awaitOnMain(value, Duration.ofMillis(50));
    }

    /** A picture as the image picker leaves it in the cache: a small PNG file. */
    static File pickedImage(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
