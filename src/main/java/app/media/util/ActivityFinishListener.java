/*
 * Click handler that closes the held activity. On API 21 and above it uses finishAfterTransition
 * so exit transitions can play; older versions get plain finish.
 */
package app.media.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishListener implements View.OnClickListener {

  public final Activity activity;

  public ActivityFinishListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Activity this_ = this.activity;
    Intrinsics.checkNotNullParameter(this_, "$activity");
    if (Build.VERSION.SDK_INT >= 21) {
      this_.finishAfterTransition();
    } else {
      this_.finish();
    }
  }
}
