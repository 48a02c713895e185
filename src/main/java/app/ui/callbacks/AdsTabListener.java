/*
 * Keeps an AdsFragment reference for SearchFilterView tab selection; the class declares no methods
 * of its own.
 */
package app.ui.callbacks;

import com.bit.tharapa.ui.customview.SearchFilterView;
import com.bit.tharapa.ui.fragment.AdsFragment;

public class AdsTabListener implements SearchFilterView.TabSelectedListener {

    public final AdsFragment adsFragment;

    public AdsTabListener(AdsFragment fragment) {
        this.adsFragment = fragment;
    }
}
