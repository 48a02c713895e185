/*
 * Moves a content view sideways while a drawer slides, so the content appears pushed by the
 * drawer. The distance comes from the slide offset and the drawer layout's narrowest child width,
 * measured on the first slide.
 */
package app.media.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerSlideListener implements DrawerLayout.DrawerListener {

  public View contentView;
  public DrawerLayout drawerLayout;

  public float slideWidth;
  public int screenWidth;

  public int gravity;

  public Interpolator interpolator = new LinearInterpolator();

  public Activity activity;

  public DrawerSlideListener(Activity activity, DrawerLayout drawerLayout, View contentView, int gravity) {
    this.activity = activity;
    this.contentView = activity.findViewById(android.R.id.content);

    this.drawerLayout = drawerLayout;
    this.contentView = contentView;
    Point point = new Point();
    activity.getWindowManager().getDefaultDisplay().getSize(point);
    // The screen width is captured once at construction and is used only by the else branch in
    // onDrawerSlide.
    screenWidth = point.x;
    this.gravity = gravity;
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    // the slide width is the narrowest measured child of the drawer layout
    if (slideWidth == 0) {
      for (int i = 0; i < drawerLayout.getChildCount(); i++) {
        // The first non-zero measured width seeds the minimum, and later children can only lower
        // it. For example, children of 1080 and 840 give 840. If every child measures 0,
        // slideWidth stays 0, and measuring repeats on the next slide.
        slideWidth = slideWidth == 0 ? drawerLayout.getChildAt(i).getMeasuredWidth() : slideWidth;
        slideWidth = Math.min(slideWidth, drawerLayout.getChildAt(i).getMeasuredWidth());
      }
    }

    float margin;
    // START and END shift the content by offset times width: at offset 0.5 with width 840 the
    // shift is 420. Any other gravity value, including Gravity.LEFT and Gravity.RIGHT, which
    // differ from START and END, uses screenWidth minus that, for example 1080 − 420 = 660.
    if (gravity == Gravity.START || gravity == Gravity.END) {
      margin = interpolator.getInterpolation(slideOffset) * slideWidth;
    } else {
      margin = screenWidth - (interpolator.getInterpolation(slideOffset) * slideWidth);
    }

    contentView.setTranslationX(margin);
    contentView.setX(contentView.getTranslationX());
  }

  /**
   * The open, closed and state callbacks do nothing; the translation comes only from
   * onDrawerSlide.
   */
  @Override
  public void onDrawerOpened(View drawerView) {
  }

  @Override
  public void onDrawerClosed(View drawerView) {
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }
}
