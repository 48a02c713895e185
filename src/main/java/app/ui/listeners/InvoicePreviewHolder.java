package app.ui.listeners;

import com.bit.tharapa.ui.activity.InvoicePreviewActivity;

import g.v.b;

/**
 * Holds the invoice preview activity and adds no behaviour.
 */
public final class InvoicePreviewHolder implements b.a {
    public final InvoicePreviewActivity activity;

    public InvoicePreviewHolder(InvoicePreviewActivity invoicePreviewActivity) {
        this.activity = invoicePreviewActivity;
    }
}
