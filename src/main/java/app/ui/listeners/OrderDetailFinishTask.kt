/*
 * Finishes OrderDetailActivity with RESULT_OK. It returns the order's updated entries as an array
 * under "extra_order_detail" and passes back the "index" extra it was started with.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.model.OrderDetail
import com.bit.tharapa.ui.activity.OrderDetailActivity

class OrderDetailFinishTask(
        private val activity: OrderDetailActivity, private val order: OrderDetail
) : Runnable {

    override fun run() {
        // A missing intent or a missing "index" extra both yield 0.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_order_detail",
                order.updated.toTypedArray())
                .putExtra("index", activity.intent?.getIntExtra("index", 0) ?: 0))

        // check for SDK version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) activity.finishAfterTransition() else activity.finish()
    }
}
