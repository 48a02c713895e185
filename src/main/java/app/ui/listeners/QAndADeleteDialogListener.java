/*
 * Dialog button handler that deletes a Q&A item. It sends the item's delete request through the
 * activity's view model, reports failures to QAndAErrorCallback, and observes the result with
 * QAndADeleteObserver, which gets the item and its list position.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.bit.tharapa.ui.activity.QAndAActivity;

import app.model.QAndAItem;

public final class QAndADeleteDialogListener implements DialogInterface.OnClickListener {
    public final QAndAActivity activity;
    public final QAndAItem data;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int it) {
        QAndAActivity activity = this.activity;
        QAndAItem data = this.data;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        // The lifecycle owner for observing is a QAndAViewModelStoreOwner built from the activity;
        // the index of the pressed button is not consulted.
        activity.viewModelHolder.manageQa(data.toDeleteRequest(), (new QAndAErrorCallback(activity)))
                .observe(new QAndAViewModelStoreOwner(activity), new QAndADeleteObserver(activity, data, position));
    }

    public QAndADeleteDialogListener(QAndAActivity activity, QAndAItem data, int position) {
        this.activity = activity;
        this.data = data;
        this.position = position;
    }
}
