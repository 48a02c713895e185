/*
 * Shows the profile of a chat user together with their assigned and suggested labels. Its view
 * model is built from the intent extras "extra_chat_user", which is required, and
 * "extra_assign_user". Clicks on rating, label and assign controls go to small listener objects.
 * Each of the view model's LiveData streams is bound to an observer that updates the screen, and
 * on API 21+ the window enters and exits with a slide from the end edge.
 */
package com.bit.tharapa.ui.activity

import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.model.response.ChatUser
import app.databinding.ChatUserBinding
import app.ui.listeners.AddLabelClickListener
import app.ui.listeners.AssignedLabelObserver
import app.ui.listeners.BaseActivity
import app.ui.listeners.ChatErrorConsumer
import app.ui.listeners.ChatUserListObserver
import app.ui.listeners.ChatUserLabelsObserver
import app.ui.listeners.ChatUserObserver
import app.ui.listeners.ChatUserProfileObserver
import app.ui.listeners.ChatUserRemoveWatcher
import app.ui.listeners.ChatUserSendClickListener
import app.ui.listeners.ClearLabelClickListener
import app.ui.listeners.RatingClickListener
import app.ui.listeners.SuggestedLabelsObserver
import app.viewmodel.ChatUserViewModel
import app.viewmodel.ChatUserViewModelFactory

class ChatUserActivity : BaseActivity<ChatUserBinding>() {
    /**
     * "extra_chat_user" is asserted non-null, so opening this screen without it throws when the
     * view model is first built. The assign user may be null.
     */
    private val chatUserViewModel: ChatUserViewModel by viewModels { ChatUserViewModelFactory(this.intent.getParcelableExtra<ChatUser>("extra_chat_user")!!, getIntent().getParcelableExtra("extra_assign_user"), viewModelHolder) }
    /**
     * Requests content transitions and sets both the enter and exit slides to the end edge. Below
     * API 21 the window keeps its default transitions.
     */
    override fun applyWindowFlags(window: Window) {
        if (Build.VERSION.SDK_INT >= 21) { window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            val inSlide = Slide(Gravity.END)
            window.enterTransition = inSlide
            val outSlide = Slide(Gravity.END)
            window.exitTransition = outSlide } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar((binding as ChatUserBinding).toolbar)
        // Clearing the title leaves only the toolbar's own views visible.
        supportActionBar?.setTitle("")
        (binding as ChatUserBinding).edLabel.clearFocus()
        (binding as ChatUserBinding).btnRating.setOnClickListener(RatingClickListener(this))
        (binding as ChatUserBinding).edLabel.addTextChangedListener(ChatUserRemoveWatcher(this))
        (binding as ChatUserBinding).ivRemove.setOnClickListener(ClearLabelClickListener(this))
        (binding as ChatUserBinding).ivAdd.setOnClickListener(AddLabelClickListener(this))
        (binding as ChatUserBinding).addAssign.setOnClickListener(ChatUserSendClickListener(this))
        (getViewModel() as ChatUserViewModel).errorMessage.observe(this, ChatErrorConsumer(this))
        (getViewModel() as ChatUserViewModel).assignedLabels.observe(this, AssignedLabelObserver(this))
        (getViewModel() as ChatUserViewModel).profile.observe(this, ChatUserProfileObserver(this))
        (getViewModel() as ChatUserViewModel).subLabelsState.observe(this, SuggestedLabelsObserver(this))
        (getViewModel() as ChatUserViewModel).emailState.observe(this, ChatUserListObserver(this))
        (getViewModel() as ChatUserViewModel).labels.observe(this, ChatUserLabelsObserver(this))
        (getViewModel() as ChatUserViewModel).errorState.observe(this, ChatUserObserver(this))
    }
    /**
     * Only shows a long toast; unlike the chat room screen, this activity has no retry state to
     * restore.
     */
    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show() }

    override fun createBinding(): ChatUserBinding {
        return ChatUserBinding.inflate(layoutInflater)
    }

    fun getViewModel(): ChatUserViewModel = chatUserViewModel
    companion object {
        const val DEFAULT_VALUE: Int = 0 } }
