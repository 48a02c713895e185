/*
 * Stands in for Firebase Cloud Messaging's delivery to the device, for tests on this machine only.
 * The app keeps the real firebase-messaging client: a data message is handed to the app's
 * FirebaseMessagingService as the client hands it, the RECEIVE intent with the message's data as
 * extras, through the service's handleIntent on a worker thread (the service's own executor does
 * that on a device), which turns it into the RemoteMessage onMessageReceived gets. A new
 * registration token reaches onNewToken the same way.
 */
package stubs.api;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CloudMessagingStandIn {

    private static final AtomicLong MESSAGE_IDS = new AtomicLong(System.currentTimeMillis());

    private CloudMessagingStandIn() {
    }

    /** Delivers a data message from the server's sender to the service. */
    public static void deliver(FirebaseMessagingService service, Map<String, String> data) throws InterruptedException {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:" + MESSAGE_IDS.incrementAndGet())
                .putExtra("from", "/topics/all");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        onWorker(() -> service.handleIntent(intent));
    }

    /** Firebase hands the service a new registration token. */
    public static void newToken(FirebaseMessagingService service, String token) throws InterruptedException {
        onWorker(() -> service.onNewToken(token));
    }

    /** Runs the work on its own thread while the main looper keeps running what it posts. */
    private static void onWorker(Runnable work) throws InterruptedException {
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, "fcm-stand-in");
        worker.start();
        while (worker.isAlive()) {
            worker.join(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (failure[0] != null) {
            throw new IllegalStateException("The service failed on the message", failure[0]);
        }
    }
}
