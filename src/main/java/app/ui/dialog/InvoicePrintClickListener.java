/*
 * Click handler that snapshots the invoice layout of InvoicePreviewActivity into a bitmap and
 * sends it to the system print flow through PrintHelper.
 */
package app.ui.dialog;

import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.InvoicePreviewActivity;

public final class InvoicePrintClickListener implements View.OnClickListener {
    public final InvoicePreviewActivity dialog; // Reference to host

    public InvoicePrintClickListener(InvoicePreviewActivity invoicePreviewDialog) {
        this.dialog = invoicePreviewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InvoicePreviewActivity invoicePreviewDialog = this.dialog;
        ConstraintLayout constraintLayout = (ConstraintLayout) invoicePreviewDialog.getWindow().getDecorView().findViewById(R.id.llInvoice);
        constraintLayout.setDrawingCacheEnabled(true);
        // Both specs are size 0 in UNSPECIFIED mode, so the layout measures to its full content
        // size rather than the window's, and the laid-out view is captured whole.
        constraintLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        constraintLayout.layout(0, 0, constraintLayout.getMeasuredWidth(), constraintLayout.getMeasuredHeight());
        constraintLayout.buildDrawingCache(true);
        Bitmap createBitmap = Bitmap.createBitmap(constraintLayout.getDrawingCache());
        constraintLayout.setDrawingCacheEnabled(false);
        androidx.print.PrintHelper printHelper = new androidx.print.PrintHelper(invoicePreviewDialog);
        // Scale mode 1 is PrintHelper's fit mode, which keeps the whole bitmap on the page.
        printHelper.setScaleMode(1);
        // "print" is the job name; the null callback means no notice is given when printing
        // finishes.
        printHelper.printBitmap("print", createBitmap, null);
    }
}
