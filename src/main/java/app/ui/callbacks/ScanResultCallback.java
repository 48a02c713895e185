/*
 * Handles the scanner's activity result. On success it takes the part of the scanned text before
 * the first underscore as a numeric customer id. It then asks the dashboard view model to open
 * that customer for editing. Cancelled scans and empty or non-numeric ids do nothing.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.model.response.CustomerProfile;
import app.viewmodel.DashboardViewModel;

import com.bit.tharapa.ui.fragment.CustomerFragment;

public final class ScanResultCallback implements ActivityResultCallback {
  public final CustomerFragment fragment;

  public ScanResultCallback(CustomerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object value) {
    CustomerFragment fragment = this.fragment;
    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
    int resultCode = result.getResultCode();
    // -1 is Activity.RESULT_OK, and any other code, such as a cancelled scan, is ignored.
    if (resultCode == -1) {
      Intent data = result.getData();
      com.google.zxing.integration.android.IntentResult scanResult = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(resultCode, data);
      String scannedContents = scanResult.getContents();
      // The customer id is the part before the first "_"
      if ((kotlin.text.StringsKt.split(scannedContents, new String[]{"_"}, false, 0).get(0).length() > 0 ? 1 : 0) != 0) {
        DashboardViewModel viewModel = fragment.viewModel;
        String idContents = scanResult.getContents();
        // A first part that is not a number makes Long.parseLong throw NumberFormatException; such a
        // scan is ignored.
        Long customerId;
        try {
          customerId = Long.parseLong(kotlin.text.StringsKt.split(idContents, new String[]{"_"}, false, 0).get(0));
        } catch (NumberFormatException e) {
          return;
        }
        // Only the id is filled in before the profile is passed to onCustomerEdit.
        CustomerProfile customer = new CustomerProfile(customerId);
        viewModel.onCustomerEdit(customer);
      }
    }
  }
}
