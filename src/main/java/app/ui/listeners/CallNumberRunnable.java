/*
 * Runnable that starts a phone call to the held number from an OrderDetailActivity, using a CALL
 * intent with a tel: URI.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import com.bit.tharapa.ui.activity.OrderDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallNumberRunnable implements Runnable {

    public final OrderDetailActivity activity;

    public final String number;

    public CallNumberRunnable(OrderDetailActivity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public final void run() {
        OrderDetailActivity activity = this.activity;
        String number = this.number;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(number, "$number");
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + number));
        // The intent is started only when some activity can resolve it; otherwise nothing happens,
        // which avoids an ActivityNotFoundException on devices without a dialer.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
