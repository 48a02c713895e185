/*
 * Ties the scanner's camera to the preview surface: the camera starts when the surface is created
 * and stops when it is destroyed.
 */
package app.ui.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.view.SurfaceHolder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bit.tharapa.ui.activity.ScannerActivity
import java.io.IOException

class ScannerSurfaceCallback(private val activity: ScannerActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            val permission = Manifest.permission.CAMERA
            // Without CAMERA permission, a request with code 201 is issued and the camera is not
            // started by this class.
            if (ContextCompat.checkSelfPermission(activity.applicationContext, permission)
                    == PackageManager.PERMISSION_GRANTED) {
                // Starts on the activity's surfaceView holder, not the holder argument. An
                // IOException from start is only printed.
                activity.cameraSource?.start(activity.surfaceView!!.holder)
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), 201)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.cameraSource?.stop()
    }
}
