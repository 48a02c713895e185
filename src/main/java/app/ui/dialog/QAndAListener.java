package app.ui.dialog;

import com.bit.tharapa.ui.dialog.QAndABottomSheet;

import app.repository.ApiService;

/**
 * Error callback for QAndABottomSheet requests. Messages are shown on the sheet, and throwables go
 * to the ErrorCallback interface's default handling.
 */
public final class QAndAListener implements ApiService.ErrorCallback {

    public final QAndABottomSheet sheet;

    public QAndAListener(QAndABottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onError(Throwable e) {
        ApiService.ErrorCallback.super.onError(e);
    }

    @Override
    public void onMessage(String message) {
        sheet.showError(message);
    }
}
