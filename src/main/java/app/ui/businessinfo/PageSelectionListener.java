package app.ui.businessinfo;

import android.view.View;
import android.widget.AdapterView;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.customview.PageSelectionView;

import app.model.response.CategoryResponse;

/**
 * Page spinner selection updates currentPageId and the icon at once, then reports the page after a
 * 200 ms debounce.
 */
public class PageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PageSelectionView view;

    public PageSelectionListener(PageSelectionView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view1, int position, long id) {
        CategoryResponse item = (CategoryResponse) parent.getItemAtPosition(position);
        if (item == null || view.currentPageId == item.getId()) {
            // ignore a missing item or a reselection of the current page
            return;
        }
        view.currentPageId = item.getId();
        g.z.z.z0(view.getContext()).load(item.getPhoto()).error(R.mipmap.ic_tharapa_home).into(view.pageIcon);
        // suppressSelection absorbs one selection: the id and icon still update, but no callback
        // is posted.
        if (view.suppressSelection) {
            view.suppressSelection = false;
            return;
        }
        // This clears every pending post on the handler, so only the last selection within 200 ms
        // is reported.
        view.handler.removeCallbacksAndMessages(null);
        view.handler.postDelayed(new PageSelectionRunnable(this, item, position), 200L);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no implementation
    }
}
