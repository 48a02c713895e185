/*
 * Each createBuilder overload builds on the one with fewer arguments. Every builder therefore
 * passes through createChannel and gets the app icon, title, text and auto-cancel; the longer
 * overloads add the intent and style, then the priority. notify turns a finished builder into a
 * Notification and posts it under the caller's id. drawableToBitmap stands apart and turns any
 * drawable into a Bitmap.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bit.tharapa.R;

/**
 * Builds and posts the push notifications. Every notification goes to one channel, which is
 * created on first use from API 26.
 */
public final class NotificationUtils {

    public static final String CHANNEL_ID = "general";

    private NotificationUtils() {
    }

    /**
     * A builder with the app icon, the given title and text, that closes when tapped.
     */
    public static NotificationCompat.Builder createBuilder(Context context, CharSequence title, CharSequence text) {
        // Runs on every call; creating a channel whose id already exists leaves its importance as
        // it is, so repeating this changes nothing.
        createChannel(context);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_tharapa_home)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
    }

    public static NotificationCompat.Builder createBuilder(Context context, CharSequence title, CharSequence text,
                                                           PendingIntent intent, NotificationCompat.Style style) {
        return createBuilder(context, title, text)
                .setContentIntent(intent)
                .setStyle(style);
    }

    /**
     * The argument order here is style, priority, intent, unlike the overload it calls, which
     * takes intent before style.
     */
    public static NotificationCompat.Builder createBuilder(Context context, CharSequence title, CharSequence text,
                                                           NotificationCompat.Style style, int priority, PendingIntent intent) {
        // Priority is what orders the notification below API 26, where channel importance does not
        // exist.
        return createBuilder(context, title, text, intent, style)
                .setPriority(priority);
    }

    public static void notify(Context context, int id, NotificationCompat.Builder builder) {
        // Posting again with an id already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    /**
     * A BitmapDrawable gives its own bitmap; any other drawable is drawn at its intrinsic size
     * (at least 1x1).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and a bitmap needs at least 1x1, so -1
        // becomes 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints within its bounds, so they are set to the whole bitmap before drawing.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
