/*
 * A spinner of pages with an icon, inflated from a layout, with callbacks for page selection,
 * adding a page and viewing shops. Item clicks inside the adapter reach onClick and are forwarded
 * to the add-page listener. Selection changes go to a PageSelectionListener that holds this view.
 * Code that selects a page sets suppressSelection first, and setCurrentPageId finds a page by its
 * id and selects it.
 */
package com.bit.tharapa.ui.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import com.bit.tharapa.R;

import androidx.core.view.ViewCompat;
import app.util.ViewUtils;

import app.model.response.CategoryResponse;
import app.ui.adapter.ShopSpinnerAdapter;
import app.ui.businessinfo.PageSelectionHolder;
import app.ui.businessinfo.PageSelectionListener;

import java.util.List;

public final class PageSelectionView extends RelativeLayout implements View.OnClickListener {

	public interface OnPageSelectedListener {
		void onPageSelected(CategoryResponse page, int selectedPosition);
	}

	public final ShopSpinnerAdapter pageAdapter;
	public final AppCompatSpinner pageSpinner;
	public final ImageView pageIcon;
	public final Handler handler = new Handler();
	public OnPageSelectedListener onPageSelectedListener;
	public View.OnClickListener onAddPageClickListener;
	public View.OnClickListener onViewShopsClickListener;
	/**
	 * Set to true by setSelection before the spinner moves; nothing in this class resets it.
	 */
	public boolean suppressSelection;
	/**
	 * Recorded before any lookup, so it is kept even when the adapter is empty or no page matches.
	 */
	public long currentPageId;

	public PageSelectionView(Context context) {
		this(context, null);
	}

	public PageSelectionView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.action_view_page_selection, this);

		pageSpinner = findViewById(R.id.spinner);
		pageIcon = findViewById(R.id.ivPage);

		pageAdapter = new ShopSpinnerAdapter();
		// Clicks on adapter items land in onClick, which forwards them to onAddPageClickListener.
		pageAdapter.onItemClickListener = this;

		pageAdapter.shopNavigator = new PageSelectionHolder(this);

		pageSpinner.setAdapter(pageAdapter);
		pageSpinner.setPopupBackgroundResource(R.drawable.bg_spinner_pop_up);

		ViewCompat.setElevation(pageIcon, ViewUtils.convertDpToPixel(8));

		// The listener receives this view, giving it access to the flags and callbacks above.
		pageSpinner.setOnItemSelectedListener(new PageSelectionListener(this));

	}

	public CategoryResponse getCurrentPage() {
		return pageAdapter.getItem(pageSpinner.getSelectedItemPosition());
	}

	@Override
	public void onClick(View view) {
		if (onAddPageClickListener != null) {
			onAddPageClickListener.onClick(view);
		}
	}

	public void setCurrentPageId(long pageId) {
		this.currentPageId = pageId;
		// With no items there is nothing to select; only the id is stored.
		if (pageAdapter.getCount() == 0) {
			return;
		}
		int currentPagePosition = -1;
		// A linear scan picks the first match; for ids [5, 9, 9] and pageId 9, position 1 is
		// selected. If nothing matches, the current selection stays.
		for (int i = 0; i < pageAdapter.getCount(); i++) {
			CategoryResponse page = pageAdapter.getItem(i);
			if (page != null && page.getFbPageId() == pageId) {
				currentPagePosition = i;
				break;
			}
		}
		if (currentPagePosition != -1) {
			setSelection(currentPagePosition);
		}
	}

	public void setOnAddPageClickListener(View.OnClickListener onAddPageClickListener) {
		this.onAddPageClickListener = onAddPageClickListener;
	}

	public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
		this.onPageSelectedListener = onPageSelectedListener;
	}

	public void setOnViewShopsClickListener(View.OnClickListener onViewShopsClickListener) {
		this.onViewShopsClickListener = onViewShopsClickListener;
	}

	public void setPages(List<CategoryResponse> pages) {
		// This only replaces the items; the stored currentPageId is not looked up again, so
		// setCurrentPageId must run after the pages arrive.
		pageAdapter.replaceItems(pages);
	}

	public void setSelection(int position) {
		// The flag is set first so it is already true whenever the spinner's selection callback
		// fires.
		suppressSelection = true;
		pageSpinner.setSelection(position);
	}
}
