/*
 * A horizontal RecyclerView layout manager that scales each child down the farther its center sits
 * from the middle of the view. The scales are recomputed after every horizontal scroll and every
 * completed layout.
 */
package com.bit.tharapa.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {
	public final float zoomFactor;
	public final float edgeFactor;

	public CenterZoomLayoutManager(Context context, float zoomFactor) {
		super(context, HORIZONTAL, false);
		this.zoomFactor = zoomFactor;
		this.edgeFactor = 0.99f;
	}

	// Shrinks each child the farther its center lies from the horizontal center.
	public final void applyZoomEffect() {
		float cardWidth = getWidth();
		float center = cardWidth / 2.0f;
		float maxDistance = center * edgeFactor;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			float childCenter = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f;
			// The distance is capped at maxDistance, so the smallest scale is 1 - zoomFactor. For
			// example, with width 1000 and zoomFactor 0.2, maxDistance is 495; a child centered at
			// 100 gets d 400 and scale 1 - 0.2*400/495 ≈ 0.84.
			float d = Math.min(maxDistance, Math.abs(center - childCenter));
			float scale = 1f - zoomFactor * d / maxDistance;
			child.setScaleX(scale);
			child.setScaleY(scale);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// Elevation follows scale, so the child nearest the center gets the highest
				// translationZ.
				child.setTranslationZ(scale);
			}
		}
	}

	@Override
	public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
		if (getOrientation() != RecyclerView.HORIZONTAL) {
			return 0;
		}
		// The parent moves the children first, so the scales are computed from their new
		// positions.
		int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
		applyZoomEffect();
		return scrolled;
	}

	@Override
	public void onLayoutCompleted(RecyclerView.State state) {
		super.onLayoutCompleted(state);
		applyZoomEffect();
	}

}
