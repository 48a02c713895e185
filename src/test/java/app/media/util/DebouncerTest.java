/*
 * Checks, with a 900 ms Debouncer on the Robolectric main looper, that a second post restarts the
 * wait and replaces the first runnable.
 */
package app.media.util;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebouncerTest {

    @Test
    public void onlyTheLastRunnablePostedWithinTheDelayRuns() {
        List<String> ran = new ArrayList<>();
        Debouncer debouncer = new Debouncer(900);

        debouncer.postDebounced(() -> ran.add("first"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        debouncer.postDebounced(() -> ran.add("second"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(899));
        // At 1399 ms nothing has run. The first was due at 900 ms but was replaced, and the second
        // is due at 500 + 900 = 1400 ms.
        assertEquals(List.of(), ran);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("second"), ran);
    }
}
