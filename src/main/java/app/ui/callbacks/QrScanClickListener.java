/*
 * Starts a barcode or QR scan with the ZXing IntentIntegrator. It builds a scan intent with prompt
 * text, unlocked orientation and beep enabled, and targets the portrait capture activity. The
 * intent goes to the fragment's scan launcher, so the result returns through the activity-result
 * API.
 */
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

public final class QrScanClickListener implements View.OnClickListener {
  public final CustomerFragment fragment;

  public QrScanClickListener(CustomerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CustomerFragment fragment = this.fragment;
    com.google.zxing.integration.android.IntentIntegrator integrator = new com.google.zxing.integration.android.IntentIntegrator(fragment.requireActivity());
    integrator.addExtra("PROMPT_MESSAGE", "Scan a Barcode or QR code");
    Boolean orientationLocked = Boolean.FALSE;
    integrator.addExtra("SCAN_ORIENTATION_LOCKED", orientationLocked);
    Boolean beepEnabled = Boolean.TRUE;
    integrator.addExtra("BEEP_ENABLED", beepEnabled);
    // This must be set before createScanIntent so that the intent opens CaptureActivityPortrait
    // instead of the library's default capture screen.
    integrator.setCaptureActivity(CaptureActivityPortrait.class);
    ActivityResultLauncher<Intent> scanLauncher = fragment.getScanLauncher();
    Intent intent = integrator.createScanIntent();
    // The launcher must have been registered before the fragment started; the null argument means
    // no launch options.
    scanLauncher.launch(intent, null);
  }
}
