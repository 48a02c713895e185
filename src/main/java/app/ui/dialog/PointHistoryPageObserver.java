/*
 * Observer that loads a page of point history into the dialog's adapter. A null data list is
 * ignored with no UI change, an empty one shows an "Empty points" toast, and a non-empty one goes
 * to PointHistoryAdapter.
 */
package app.ui.dialog;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.model.response.PointHistory;
import app.model.response.PointHistoryResponse;
import app.ui.adapter.PointHistoryAdapter;

public final class PointHistoryPageObserver implements Observer {
    public final PointDialogFragment fragment; // Reference to host

    public PointHistoryPageObserver(PointDialogFragment pointDialogFragment) {
        this.fragment = pointDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PointDialogFragment pointDialogFragment = this.fragment;
        PointHistoryResponse pointHistoryResponse = (PointHistoryResponse) obj;
        if (pointHistoryResponse.getData() != null) {
            if (!pointHistoryResponse.getData().isEmpty()) {
                PointHistoryAdapter pointHistoryAdapter = pointDialogFragment.pointHistoryAdapter;
                List data = pointHistoryResponse.getData();
                // When the adapter has no rows yet, the response list becomes its backing list
                // directly and the whole list is redrawn.
                if (pointHistoryAdapter.items.isEmpty()) {
                    pointHistoryAdapter.items = data;
                    pointHistoryAdapter.notifyDataSetChanged();
                } else if (data != null && !data.isEmpty()) {
                    if (pointHistoryAdapter.items != null) {
                        pointHistoryAdapter.items = new ArrayList<>();
                        pointHistoryAdapter.notifyDataSetChanged();
                    }
                    pointHistoryAdapter.items.addAll(data);
                    int size = data.size();
                    pointHistoryAdapter.notifyItemRangeInserted(0, size);
                }
                return;
            }
            // Reached only when getData is non-null but empty, because the non-empty branch
            // returns above.
            Toast.makeText(pointDialogFragment.getContext(), "Empty points", Toast.LENGTH_SHORT).show();
        }
    }
}
