/*
 * Binds one Order to an order detail row: it loads the item image, fills in the name, date, unit
 * price, quantity, line total and sub-item name, tints the status badge, and shows the payslip
 * link only when the order has payslip images. The click listeners for the call chip, messenger
 * chip and payslip text are attached once in init. Each is built from the delegate and this
 * holder. bind runs again for every item the holder shows.
 */
package app.ui.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.isVisible
import app.databinding.OrderDetailItemBinding
import app.media.util.TextUtils2
import app.media.util.dropZeroFraction
import app.model.Order
import app.model.OrderStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class OrderViewHolder(itemView: View, delegate: OrderActionListener) : BindingViewHolder<OrderDetailItemBinding>(OrderDetailItemBinding.bind(itemView)) {

    interface OrderActionListener {
        fun onCall(order: Order)
        fun onMessage(order: Order)
        fun onPayslip(order: Order)
    }

    init {
        binding.chipCall.setOnClickListener(DetailClickListener(delegate, this))
        binding.chipMessenger.setOnClickListener(OrderMessageClickListener(delegate, this))
        binding.tvPayslip.setOnClickListener(ActivityClickListener(delegate, this))
    }

    override fun bind(data: Any) {
        data as Order
        binding.run {
            // The image is center-cropped and then given 8dp rounded corners, with the dp value
            // converted to pixels for this device.
            Glide.with(itemView.context).load(data.itemImage)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(app.util.ViewUtils.convertDpToPixel(8)))).into(ivItem)

            tvItemName.text = data.itemName
            tvOrderDate.text = data.formattedOrderAt
            // Formats in the default locale, so itemPrice 12.5 with currency "USD" gives "12.50
            // USD" before dropZeroFraction. The 1 and the 2 are only minimum field widths.
            tvOrderPrice.text =
                    String.format("%1.2f %2s", data.itemPrice, data.itemCurrency).dropZeroFraction()
            // Uses Double.toString instead of the format above, so 12.0 shows "12" and 12.5 shows
            // "12.5".
            tvPrice.text = data.itemPrice.toString().removeSuffix(".0")
            tvQty.text = String.format("x %d", data.qty)
            // The total is itemPrice times qty. For example, 2.5 × 3 = 7.5 is formatted as "7.50
            // USD" before dropZeroFraction.
            tvTotal.text = String.format(
                    "%1.2f %2s",
                    data.itemPrice * data.qty,
                    data.itemCurrency
            ).dropZeroFraction()
            tvSubItemName.text = data.subItemName
            // status
            tvOrderStatus.background.mutate()
            (tvOrderStatus.background as? GradientDrawable)?.setColor(OrderStatus.getColor(itemView.context, data.status))
            tvOrderStatus.text = TextUtils2.capitalize(data.status)

            // payslip
            tvPayslip.isVisible = !data.payslipImages.isNullOrEmpty()
        }


    }
}
