/*
 * Click handler that passes a tap, such as one on a toolbar back arrow, to the activity's
 * OnBackPressedDispatcher. Any registered back callbacks then run as they would for the system
 * back key.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bit.tharapa.ui.activity.VideoViewActivity;

public final class VideoBackListener implements View.OnClickListener {
    public final VideoViewActivity activity;

    public VideoBackListener(VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
