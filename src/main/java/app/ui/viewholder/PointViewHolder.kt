/*
 * Shows one PointHistory entry in a row: the points collected, the balance, and the created date
 * as given.
 */
package app.ui.viewholder

import android.view.View
import android.widget.TextView
import app.model.response.PointHistory
import com.bit.tharapa.R

class PointViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    val tvPointCollected: TextView = findViewById(R.id.tv_point_collected)
    val tvPointBalance: TextView = findViewById(R.id.tv_point_balance)
    val tvPointUpdateDate: TextView = findViewById(R.id.tv_point_update_date)

    override fun bind(data: Any) {
        // This cast throws ClassCastException if the adapter passes any other type.
        data as PointHistory
        tvPointCollected.text = data.collected.toString()
        tvPointBalance.text = data.balance.toString()
        tvPointUpdateDate.text = data.createdDate
    }
}
