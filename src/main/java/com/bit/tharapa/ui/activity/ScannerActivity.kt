/*
 * Scans barcodes from the camera. The detector and camera source are built fresh in each onResume,
 * with a ScannerSurfaceCallback attached to the SurfaceView and BarcodeDetectionCallback as the
 * detector's processor. onPause releases the camera and detaches that callback, so each
 * pause/resume cycle starts from new instances.
 */
package com.bit.tharapa.ui.activity

import android.os.Bundle
import android.view.SurfaceView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.listeners.BarcodeDetectionCallback
import app.ui.listeners.ScannerOpenUrlClickListener
import app.ui.listeners.ScannerSurfaceCallback
import com.bit.tharapa.R
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.BarcodeDetector

class ScannerActivity : AppCompatActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var surfaceView: SurfaceView? = null
    private lateinit var actionButton: Button

    var cameraSource: CameraSource? = null
    private var barcodeDetector: BarcodeDetector? = null
    @JvmField var lastValue = ""
    private var surfaceCallback: ScannerSurfaceCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner)
        val txtBarcodeValue = findViewById<TextView>(R.id.txtBarcodeValue)
        surfaceView = findViewById(R.id.surfaceView)
        // The !! throws at once if the layout has no btnAction.
        actionButton = findViewById<Button>(R.id.btnAction)!!

        actionButton.setOnClickListener(ScannerOpenUrlClickListener(this))


    }
    override fun onPause() {
        super.onPause()
        // Releases the camera while paused; the reference is kept but replaced on the next resume.
        cameraSource?.release()
        // Detaching the callback stops the next onResume from stacking a second callback on the
        // same holder.
        surfaceCallback?.let { surfaceView?.holder?.removeCallback(it) }
        surfaceCallback = null
    }

    override fun onResume() {
        super.onResume()

        Toast.makeText(applicationContext, "Barcode scanner started", Toast.LENGTH_SHORT).show()

        barcodeDetector = BarcodeDetector.Builder(this).build()


        // Requests a 1920x1080 preview with autofocus; frames go to the detector built just above.
        cameraSource = CameraSource
            .Builder(applicationContext, barcodeDetector)
            .setRequestedPreviewSize(1920, 1080)
            .setAutoFocusEnabled(true)
            .build()


        // Add call back to SurfaceView
        val callback = ScannerSurfaceCallback(this)
        surfaceCallback = callback
        // The !! relies on onCreate having set surfaceView, which always runs before onResume.
        surfaceView!!.holder.addCallback(callback)

        // Set barcode scan callback
        barcodeDetector?.setProcessor(
            BarcodeDetectionCallback(this)
        )
    }
}
