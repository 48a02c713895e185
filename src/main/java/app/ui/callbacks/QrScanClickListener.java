package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.bit.tharapa.ui.activity.CaptureActivityPortrait;
import com.bit.tharapa.ui.fragment.CustomerFragment;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.Map;

/**
 * Starts the barcode and QR scanner in portrait mode, and its result returns through scanLauncher.
 */
public final class QrScanClickListener implements View.OnClickListener {
  public final CustomerFragment fragment;

  public QrScanClickListener(CustomerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CustomerFragment fragment = this.fragment;
    h.j.d.v.a.a integrator = new h.j.d.v.a.a(fragment.T0());
    // Options go into the integrator's map first and are copied into the intent further down.
    integrator.b.put("PROMPT_MESSAGE", "Scan a Barcode or QR code");
    Boolean orientationLocked = Boolean.FALSE;
    integrator.b.put("SCAN_ORIENTATION_LOCKED", orientationLocked);
    Boolean beepEnabled = Boolean.TRUE;
    integrator.b.put("BEEP_ENABLED", beepEnabled);
    // Set before the null check below, so the default CaptureActivity is not used here.
    integrator.c = CaptureActivityPortrait.class;
    ActivityResultLauncher<Intent> scanLauncher = fragment.scanLauncher;
    Activity activity = integrator.a;
    if (integrator.c == null) {
      integrator.c = CaptureActivity.class;
    }
    Class captureActivity = integrator.c;
    Intent intent = new Intent(activity, captureActivity);
    // Scan intents use this action, and the capture activity reads the extras added below.
    intent.setAction("com.google.zxing.client.android.SCAN");
    intent.addFlags(67108864);
    intent.addFlags(524288);
    // Copy the extra scan options into the intent with their own types
    for (Map.Entry<String, Object> entry : integrator.b.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      // Integer, Long, Boolean, Double, Float and Bundle values keep their types; any other value
      // is sent as its toString() text.
      if (value instanceof Integer) {
        intent.putExtra(key, (Integer) value);
        continue;
      }
      if (value instanceof Long) {
        intent.putExtra(key, (Long) value);
        continue;
      }
      if (value instanceof Boolean) {
        intent.putExtra(key, (Boolean) value);
        continue;
      }
      if (value instanceof Double) {
        intent.putExtra(key, (Double) value);
        continue;
      }
      if (value instanceof Float) {
        intent.putExtra(key, (Float) value);
        continue;
      }
      if (value instanceof Bundle) {
        intent.putExtra(key, (Bundle) value);
        continue;
      }
      // A null value in the map would throw here, and the shown options are all non-null.
      intent.putExtra(key, value.toString());
    }
    // The result comes back through the fragment's launcher, not through onActivityResult.
    scanLauncher.launch(intent, null);
  }
}
