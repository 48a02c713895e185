/*
 * Shows a print preview of one invoice and then sends it to the system printer. An InvoiceOrders
 * extra supplies the data. Its first order line fills the header: cart, customer, date, time,
 * address and delivery charge. Every line goes into the item list and the grand total. On first
 * creation only, the "print" layout is measured, laid out and drawn into a bitmap, and the bitmap
 * is handed to PrintHelper.
 */
package com.bit.tharapa.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.InvoicePreviewBinding2
import app.media.util.DateFormatHelper
import app.media.util.formatCount
import app.model.InvoiceOrders
import app.model.OrderItem
import app.ui.adapter.OrderAdapter
import app.ui.listeners.BaseActivity
import app.ui.listeners.InvoicePreviewHolder
import com.bit.tharapa.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class InvoicePreviewActivity : BaseActivity<InvoicePreviewBinding2>() {
    /**
     * Set on the RecyclerView in onCreate and then filled with one OrderItem per order line.
     */
    private val itemAdapter = OrderAdapter()

    override fun createBinding(): InvoicePreviewBinding2 {
        return InvoicePreviewBinding2.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.apply {
            if (hasExtra("orders")) {
                // The extra must be an InvoiceOrders with at least one order line, since the cast
                // and first() both throw otherwise; all header fields come from that first line.
                val data = extras?.get("orders") as InvoiceOrders
                val item = data.orderList.first()

                with(binding) {
                    tvOrderId.text = "CartID: (${item.cartId})"
                    tvCustomerName.text = "Name: ${item.name}"
                    tvCustomerPhoneNo.text = "Phone ${item.phone}"
                    // Only the date part of updatedAt, the text before the first space, is
                    // reformatted here.
                    val invoiceDate =
                        DateFormatHelper.reformatDate(
                            item.updatedAt.split(" ")[0],
                            "yyyy-mm-dd",
                            "dd-mm-yyyy"
                        )
                    tvInvoiceDate.text = "Date: $invoiceDate"
                    // This expects updatedAt to be a date, a space, then an "HH:mm:ss" time, so
                    // "2024-03-05 14:05:00" yields "14:05:00".
                    val invoiceTimeInput =
                        item.updatedAt.split(" ")[1]
                    // This stays empty if parsing fails, and the screen then shows just "Time: ".
                    var invoiceTime = ""
                    try {
                        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                        val d = sdf.parse(invoiceTimeInput)

                        // h gives hours 1-12, so "14:05:00" becomes "2:05 PM" and "12:30:00"
                        // becomes "12:30 PM".
                        val sdfs = SimpleDateFormat("h:mm a", Locale.getDefault())
                        invoiceTime = sdfs.format(d)

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // Some locales give lowercase am/pm markers, so this makes them uppercase to
                    // match the other locales.
                    invoiceTime = invoiceTime.replace("am", "AM").replace("pm", "PM")
                    tvInvoiceTime.text = "Time: $invoiceTime"
                    // Township and division are appended only when present, giving for example
                    // "Address: 12 Main St, Township, Division".
                    var userAddress = "Address: ${item.address}"
                    item.township?.let { userAddress += ", " + it.name }
                    item.division?.let { userAddress += ", " + it.name }

                    tvUserAddress.text = userAddress
                    tvOrderPaymentStatus.text = "Payment Status: ${data.paymentType}"
                    tvDeliveryCharge.text = item.getDeliveryCharge()
                        .formatCount() + item.itemCurrency

                    rvOrderItems.adapter = itemAdapter
                    rvOrderItems.layoutManager = LinearLayoutManager(
                        this@InvoicePreviewActivity,
                        LinearLayoutManager.VERTICAL, false
                    )
                }

                // The adapter takes a list of Any, so each order line is copied into an OrderItem
                // holding only the fields the item rows use.
                val items = mutableListOf<Any>()
                data.orderList.forEach {
                    items.add(
                        OrderItem(
                            it.subscriber,
                            it.itemId,
                            it.itemPrice,
                            it.itemName,
                            it.itemCurrency,
                            it.subItemId,
                            it.subItemName,
                            it.qty,
                            it.itemImage,
                            it.id
                        )
                    )
                }

                itemAdapter.setItems(items)

                // The total sums price times quantity over all lines: lines of 1500×2 and 500×1
                // give 3500, and a 1000 delivery charge makes the grand total 4500.
                var itemPrice = 0.0
                data.orderList.forEach {
                    itemPrice += it.itemPrice.toDouble() * it.qty
                }

                var deliveryCharge = item.getDeliveryCharge()
                val grandTotal = (deliveryCharge + itemPrice)

                binding.tvGrandTotal.text = "${grandTotal.formatCount()}${item.itemCurrency}"

                // A recreated activity, for example after rotation, keeps the preview but does not
                // start a second print job.
                if (savedInstanceState != null) return@apply

                // Render the invoice layout into a bitmap
                val print = window.decorView.findViewById<LinearLayout>(R.id.print)!!
                // Measuring with UNSPECIFIED in both directions gives the layout its natural size,
                // which then sets the bitmap size.
                print.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                print.layout(0, 0, print.measuredWidth, print.measuredHeight)
                print.buildDrawingCache(true)

                // The bitmap is four times the natural width and one and a half times the height,
                // so a 300×400 layout gives a 1200×600 bitmap.
                val bitmap: Bitmap = Bitmap.createBitmap(
                    print.width * 3 + print.width,
                    print.height + print.height / 2,
                    Bitmap.Config.ARGB_8888
                )

                // The layout is measured again with AT_MOST limits equal to the bitmap size, so it
                // may widen but never exceeds the canvas.
                print.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        print.width * 3 + print.width,
                        View.MeasureSpec.AT_MOST
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        print.height + print.height / 2,
                        View.MeasureSpec.AT_MOST
                    )
                )
                print.layout(0, 0, print.measuredWidth, print.measuredHeight)

                print.draw(Canvas(bitmap))
                val instance = androidx.print.PrintHelper(this@InvoicePreviewActivity)
                instance.scaleMode = 1
                // The print job is named from the customer name and cart id, for example
                // "Aye_123".
                instance.printBitmap(
                    "${item.name}_${item.cartId}",
                    bitmap,
                    InvoicePreviewHolder(this@InvoicePreviewActivity)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showError(errorMessage: String) {

    }
}
