/*
 * Receives the print-finish callback for the invoice preview and takes no action when printing
 * ends.
 */
package app.ui.listeners;

import com.bit.tharapa.ui.activity.InvoicePreviewActivity;

import androidx.print.PrintHelper;

public final class InvoicePreviewHolder implements PrintHelper.OnPrintFinishCallback {
    public final InvoicePreviewActivity activity;

    public InvoicePreviewHolder(InvoicePreviewActivity invoicePreviewActivity) {
        this.activity = invoicePreviewActivity;
    }

    @Override
    public void onFinish() {
    }
}
