/*
 * Takes barcode detections from the scanner and uses the first decoded value as the activity's
 * result. The value is stored in lastValue and, when non-empty, returned as the data URI of a
 * RESULT_OK intent. release shows a toast when the processor shuts down.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.bit.tharapa.ui.activity.ScannerActivity
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode

class BarcodeDetectionCallback(private val activity: ScannerActivity) : Detector.Processor<Barcode> {
    override fun release() {
        Toast.makeText(activity.applicationContext, "To prevent memory leaks barcode scanner has been " +
                "stopped", Toast.LENGTH_SHORT).show()
    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val barcodes = detections.detectedItems

        if (barcodes.size() != 0) {
            activity.lastValue = barcodes.valueAt(0).displayValue

            if (activity.lastValue.isNotEmpty()) {
                val returningIntent = Intent()
                returningIntent.data = Uri.parse(activity.lastValue)

                // Only the result is set and the activity is not finished, so later frames can
                // overwrite it.
                activity.setResult(Activity.RESULT_OK, returningIntent)
            }
        }
    }
}
