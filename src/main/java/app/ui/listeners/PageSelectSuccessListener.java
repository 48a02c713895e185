/*
 * Observer that closes the page selection screen after a connect response. It shows a short
 * success toast, hides the loading view, sets result code -1 (Activity.RESULT_OK) and finishes the
 * activity.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.PageSelectActivity;

import app.model.response.BaseResponse;

import androidx.lifecycle.Observer;

public final class PageSelectSuccessListener implements Observer {
    public final PageSelectActivity activity;

    public PageSelectSuccessListener(PageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PageSelectActivity activity = this.activity;
        // The response content is never read, so any emitted value counts as success.
        BaseResponse it = (BaseResponse) o;

        Toast.makeText(activity, activity.getString(R.string.msg_successfully_connect), 0).show();
        activity.hideLoading();
        activity.setResult(-1);
        activity.finish();
    }
}
