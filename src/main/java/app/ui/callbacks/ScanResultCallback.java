package app.ui.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.model.response.CustomerProfile;
import app.ui.viewmodel.CustomerViewModel;

import com.bit.tharapa.ui.fragment.CustomerFragment;

/**
 * Turns a finished scan into a customer lookup.
 */
public final class ScanResultCallback implements ActivityResultCallback {
  public final CustomerFragment fragment;

  public ScanResultCallback(CustomerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object value) {
    CustomerFragment fragment = this.fragment;
    g.a.e.a result = (g.a.e.a) value;
    int resultCode = result.m;
    // -1 is Activity.RESULT_OK; a cancelled or failed scan is ignored.
    if (resultCode == -1) {
      Intent data = result.n;
      h.j.d.v.a.b scanResult;
      if (resultCode == -1) {
        String contents = data.getStringExtra("SCAN_RESULT");
        String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
        byte[] rawBytes = data.getByteArrayExtra("SCAN_RESULT_BYTES");
        // Integer.MIN_VALUE marks a missing orientation extra, which becomes null.
        int orientationExtra = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
        Integer orientation = orientationExtra == Integer.MIN_VALUE ? null : Integer.valueOf(orientationExtra);
        String errorCorrectionLevel = data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
        String imagePath = data.getStringExtra("SCAN_RESULT_IMAGE_PATH");
        scanResult = new h.j.d.v.a.b(contents, formatName, rawBytes, orientation, errorCorrectionLevel, imagePath);
      } else {
        scanResult = new h.j.d.v.a.b();
      }
      String scannedContents = scanResult.a_4;
      // The customer id is the part before the first "_"
      if ((((String) m.u.a.w(scannedContents, new String[]{"_"}, false, 0, 6).get(0)).length() > 0 ? 1 : 0) != 0) {
        CustomerViewModel viewModel = fragment.viewModel;
        String idContents = scanResult.a_4;
        // A first part that is not a number makes Long.parseLong throw NumberFormatException.
        Long customerId = Long.parseLong((String) m.u.a.w(idContents, new String[]{"_"}, false, 0, 6).get(0));
        CustomerProfile customer = new CustomerProfile(customerId);
        // Posting the lookup lets the view model fetch the customer; only the id is filled in.
        viewModel.customerLookup.k(customer);
      }
    }
  }
}
