/*
 * Opens the last scanned value with a VIEW intent when clicked. It does nothing if no value has
 * been scanned or if no installed app can handle the value.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bit.tharapa.ui.activity.ScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerOpenUrlClickListener implements View.OnClickListener {
    public final ScannerActivity activity;

    public ScannerOpenUrlClickListener(ScannerActivity scannerActivity) {
        this.activity = scannerActivity;
    }

    @Override
    public final void onClick(View view) {
        ScannerActivity scannerActivity = this.activity;
        Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
        // An empty value is skipped because there is nothing to open. A null lastValue would throw
        // here.
        if (scannerActivity.lastValue.length() > 0) {
            try {
                // Uri.parse accepts any text, so a value that is not a link still reaches
                // startActivity and can only fail there.
                scannerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(scannerActivity.lastValue)));
            } catch (ActivityNotFoundException e) {
                // No installed app handles this value; nothing to open.
            }
        }
    }
}
