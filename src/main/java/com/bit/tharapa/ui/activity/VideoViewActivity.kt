/*
 * Plays the video named by the "web_url" extra in a VideoView with a MediaController. The playback
 * position is saved under "current_position" and read back into savedPosition on recreation. The
 * path and listeners are set in onStart, and onStop stops playback, so each return to the
 * foreground loads the video again.
 */
package com.bit.tharapa.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.Toast
import app.databinding.VideoViewBinding
import app.ui.listeners.BaseActivity
import app.ui.listeners.VideoBackListener
import app.ui.listeners.VideoCompletionListener
import app.ui.listeners.VideoErrorListener
import app.ui.listeners.VideoPreparedListener
import com.bit.tharapa.R

class VideoViewActivity : BaseActivity<VideoViewBinding>() {
    lateinit var controller: MediaController
    @JvmField var savedPosition = INITIAL_VALUE

    companion object {
        const val INITIAL_VALUE = 0
    }

    public override fun createBinding(): VideoViewBinding {
        return VideoViewBinding.inflate(layoutInflater)
    }

    public override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Clears the toolbar title so only the back arrow shows.
        supportActionBar?.title = ""
        binding.toolbar.setNavigationOnClickListener(VideoBackListener(this))

        // Defaults to 0 on first launch, when no saved state exists.
        savedPosition = savedInstanceState?.getInt("current_position") ?: INITIAL_VALUE

        controller = MediaController(this)
        controller.setMediaPlayer(binding.videoView)
        binding.videoView.setMediaController(controller)
    }

    override fun onStart() {
        super.onStart()

        // Shows the progress bar on every start; nothing in this class hides it.
        binding.progressBar.visibility = View.VISIBLE

        binding.videoView.also {
            // If the extra is missing, an empty path is set.
            it.setVideoPath(intent.getStringExtra("web_url") ?: "")
            it.setOnPreparedListener(VideoPreparedListener(this, it))
            it.setOnErrorListener(VideoErrorListener(this))
            it.setOnCompletionListener(VideoCompletionListener(this))
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_position", binding.videoView.currentPosition)
    }

    override fun onPause() {
        super.onPause()
        // Before N the video is paused here; from N on, a paused activity can still be visible in
        // multi-window mode, so playback only stops in onStop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            binding.videoView.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        // stopPlayback ends playback, and onStart sets the path again on the next start.
        binding.videoView.stopPlayback()
    }


}
