/*
 * Shows one chat conversation. It builds a ChatDetailViewModel from the launch intent's extras and
 * binds each of the view model's LiveData streams to an observer object that updates the message
 * list, toolbar or send controls. Older messages load page by page: PagingScrollListener calls
 * back into loadPage and hasNext. New messages arrive live through a socket observer tied to the
 * activity lifecycle. A file picked by the user comes back through onActivityResult, is copied to
 * a cache file and is posted to the view model as an attachment request. One media player is
 * shared with the adapter from onCreate until onDestroy releases it.
 */
package com.bit.tharapa.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.viewModels
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.bit.tharapa.R
import app.model.response.ChatUser
import app.chat.socket.listener.ChatReconnectObserver
import app.databinding.ChatRoomBinding
import com.bit.tharapa.network.socket.ChatSocketObserver
import app.repository.ApiRepositoryImpl
import app.ui.adapter.ChatAdapter
import app.ui.scroll.PagingScrollListener
import app.ui.listeners.AttachmentClickListener
import app.ui.listeners.BaseActivity
import app.ui.listeners.ChatAttachmentObserver
import app.ui.listeners.ChatClearClickListener
import app.ui.listeners.ChatMessageListener
import app.ui.listeners.ChatMessageObserver
import app.ui.listeners.ChatRoomInputWatcher
import app.ui.listeners.ChatRoomLoadingObserver
import app.ui.listeners.ChatRoomMessagesObserver
import app.ui.listeners.ChatRoomObserver
import app.ui.listeners.ChatRoomRef
import app.ui.listeners.ChatRoomSearchClickListener
import app.ui.listeners.ChatRoomSendClickListener
import app.ui.listeners.ChatRoomSendListener
import app.ui.listeners.ChatRoomShowMoreListener
import app.ui.listeners.ChatRoomUserNavigator
import app.ui.listeners.KeyboardVisibilityListener
import app.ui.listeners.ResetPageAction
import app.viewmodel.ChatDetailViewModel
import app.viewmodel.ChatDetailViewModelFactory
import com.bit.tharapa.util.media.FileUtils
import app.media.util.ResettableMediaPlayer
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class ChatRoomActivity : BaseActivity<ChatRoomBinding>(), PagingScrollListener.PageSource, ChatAdapter.ChatMediaListener {
    /**
     * The factory reads the same extra keys that createIntent writes. A missing string becomes ""
     * and a missing id becomes 0L. Because the delegate is lazy, it is first built when
     * getViewModel is called, which happens from onCreate onward.
     */
    private val chatViewModel: ChatDetailViewModel by viewModels {
        ChatDetailViewModelFactory(intent?.getStringExtra("fb_page_url") ?: "",
            intent.getLongExtra("fb_page_id", 0L), intent.getLongExtra("fb_subscriber_id", 0L), intent.getStringExtra("updated_at") ?: "",
            intent?.getParcelableExtra("chat_user"), ApiRepositoryImpl.getInstance())
    }
    lateinit var adapter: ChatAdapter
    /**
     * Starts at page 0 with a page size of 20 and uses this activity as its PageSource. It stays
     * idle until onCreate enables it and attaches the RecyclerView.
     */
    @JvmField val paginator: PagingScrollListener = PagingScrollListener(0, 20, this, null)
    /**
     * Returned to the paginator through hasNext. It starts false, so no next page counts as
     * available until something sets it to true.
     */
    @JvmField var hasMore: Boolean = false
    /**
     * Created in onCreate and handed to the adapter. onDestroy releases it and sets it back to
     * null.
     */
    var player: ResettableMediaPlayer? = null

    companion object Launcher {
        @JvmField
        val companion = this

        /**
         * The slide-up transition is applied only when the context is an Activity; any other
         * context starts the screen with the default animation.
         */
        fun start(context: Context, pagePic: String, fbPageId: Long, fbSubscriberId: Long, updatedAt: String?, chatUser: ChatUser? = null) {
            context.startActivity(createIntent(context, pagePic, fbPageId, fbSubscriberId, updatedAt, chatUser))
            ((context as? Activity))?.apply { overridePendingTransition(R.anim.slide_up, R.anim.empty) } }

        /**
         * These keys must stay in step with the reads in the view-model factory and in onCreate,
         * which reads "fb_page_id" again for the socket.
         */
        fun createIntent(context: Context, pagePic: String, fbPageId: Long, fbSubscriberId: Long, updatedAt: String?, chatUser: ChatUser?): Intent {
            val intent: Intent = Intent(context, ChatRoomActivity::class.java).putExtra("fb_page_url", pagePic)
                .putExtra("fb_page_id", fbPageId).putExtra("fb_subscriber_id", fbSubscriberId).putExtra("updated_at", updatedAt).putExtra("chat_user", chatUser)
            return intent
        }
    }

    /**
     * The paginator supplies the page number, and the view model performs the request.
     */
    override fun loadPage(page: Int) {
        getViewModel().requestPage(page)
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so that the closing uses a fade-in with a slide to the
        // bottom, the reverse of the slide-up used on opening.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_bottom)
    }

    override fun hasNext(): Boolean {
        return hasMore
    }

    /**
     * Handles only request code 1001 with result -1, the value of Activity.RESULT_OK. It collects
     * a display name, resolves a MIME type, copies the bytes into the cache and posts the result
     * to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var file: File? = null
        if (requestCode == 1001 && resultCode == -1) { val returnUri: Uri? = data?.data
            var attachmentDetail: FileUtils.AttachmentDetail? = null
            if (returnUri != null) {
                attachmentDetail = FileUtils.AttachmentDetail()
                // For a file URI, the name comes from the last path segment.
                if ("file" == returnUri.scheme) { val file2: File = File(returnUri.path!!); attachmentDetail.name = file2.name; file2.length() }
                else if ("content" == returnUri.scheme) { val cursor: Cursor? = contentResolver.query(returnUri, null, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        // "_display_name" and "_size" are the OpenableColumns names that content
                        // providers expose for opened documents.
                        val nameIndex: Int = cursor.getColumnIndex("_display_name")
                        val sizeIndex: Int = cursor.getColumnIndex("_size")
                        attachmentDetail.name = cursor.getString(nameIndex)
                        cursor.getLong(sizeIndex) }
                    cursor?.close() } }
            // Content URIs ask the resolver for their type. Any other URI goes by its extension,
            // lowercased first: for example, ".../photo.JPG" gives "JPG", then "jpg", then
            // "image/jpeg".
            val mimeType: String? = if (("content" == returnUri!!.scheme)) {
                contentResolver.getType(returnUri) } else { val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(returnUri.toString())
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase()) }
            // Each pick writes to the same "tmp" file in cacheDir, so a new pick replaces the
            // bytes of the previous one.
            val filePath: String = File(cacheDir, "tmp").absolutePath
            var fis: FileInputStream? = null
            var out: FileOutputStream? = null
            var parcelFileDescriptor: ParcelFileDescriptor? = null
            try { parcelFileDescriptor = contentResolver.openFileDescriptor(returnUri, "r")
                if (parcelFileDescriptor != null) { fis = FileInputStream(parcelFileDescriptor.fileDescriptor)
                    out = FileOutputStream(filePath)
                    // available() may report 0 for streamed content, so fall back to a fixed buffer size
                    val available: Int = fis.available()
                    val bytes: ByteArray = ByteArray(if (available > 0) available else 8192)
                    // Reads until read returns -1 and writes only the count it returned, so a
                    // short final read does not copy stale bytes from the buffer.
                    while (true) { val value: Int = fis.read(bytes)
                        if (value == -1) { break }
                        out.write(bytes, 0, value) }
                    file = File(filePath) } }
            catch (e: IOException) {
                Timber.e(e) }
            finally {
                // Both streams and the descriptor are closed whether or not the copy succeeded.
                // After an IOException, file stays null and nothing is posted.
                FileUtils.closeQuietly(fis)
                FileUtils.closeQuietly(out)
                try { parcelFileDescriptor?.close() } catch (e: IOException) { Timber.e(e) } }
            // The attachment is posted only when both the copy and the MIME lookup produced a
            // value.
            if (file != null && mimeType != null) {
                (getViewModel() as ChatDetailViewModel).attachmentRequest.setValue(ChatDetailViewModel.Attachment(file, attachmentDetail!!, mimeType)) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar((this.binding as ChatRoomBinding).toolbar)
        // The player gets its audio settings before it is handed to the adapter, so the adapter
        // only ever sees a configured player.
        val player: ResettableMediaPlayer = ResettableMediaPlayer()
        // setAudioAttributes exists from API 21 onward; older releases select the music stream
        // instead.
        if (SDK_INT >= LOLLIPOP) {
            player.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()) } else { player.setAudioStreamType(AudioManager.STREAM_MUSIC) }
        val adapter: ChatAdapter = ChatAdapter(20, player)
        adapter.listener = this
        this.adapter = adapter
        this.player = player
        (this.binding as ChatRoomBinding).rvChats.setHasFixedSize(true)
        (this.binding as ChatRoomBinding).rvChats.setAdapter(this.adapter)
        // Enabled only after the adapter is set on the RecyclerView, so scroll callbacks do not
        // request pages before there is a list to fill.
        this.paginator.enabled = true
        this.paginator.setRecyclerView((this.binding as ChatRoomBinding).rvChats)
        (getViewModel() as ChatDetailViewModel).chatUser.observe(this, ChatRoomUserNavigator(this))
        (getViewModel() as ChatDetailViewModel).errorMessage.observe(this, this::showError)
        (getViewModel() as ChatDetailViewModel).loading.observe(this, ChatRoomLoadingObserver(this))
        (getViewModel() as ChatDetailViewModel).chatDetails.observe(this, ChatRoomMessagesObserver(this))
        (getViewModel() as ChatDetailViewModel).chatRoom.observe(this, ChatRoomObserver(this))
        (getViewModel() as ChatDetailViewModel).chats.observe(this, ChatMessageObserver(adapter))
        (getViewModel() as ChatDetailViewModel).sendResult.observe(this, ChatRoomSendListener(this))
        (getViewModel() as ChatDetailViewModel).attachment.observe(this, ChatAttachmentObserver(this))
        // The socket is keyed by page id, and incoming messages go to the view model. On
        // reconnect, the observer drives the progress view and runs ResetPageAction, with its
        // toasts turned off.
        val pageId: Long = intent.getLongExtra("fb_page_id", 0L)
        val socketObserver: ChatSocketObserver = ChatSocketObserver(pageId, ChatMessageListener(getViewModel() as ChatDetailViewModel))
        val reconnectObserver: ChatReconnectObserver = ChatReconnectObserver((this.binding as ChatRoomBinding).progress, ResetPageAction(this))
        reconnectObserver.toastEnabled = false
        socketObserver.connectionListener = reconnectObserver
        // Added to the lifecycle so the socket follows the activity's lifecycle events instead of
        // being opened and closed by hand.
        this.lifecycle.addObserver(socketObserver)
        (this.binding as ChatRoomBinding).cvRetry.setOnClickListener(ChatRoomShowMoreListener(this))
        val consumer : ChatRoomRef = ChatRoomRef(this)
        // The first child of the content frame is watched on every global layout pass so that
        // KeyboardVisibilityListener can react to the keyboard opening and closing.
        val childAt = (findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0)
        childAt.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this, childAt, consumer))
        (this.binding as ChatRoomBinding).edSend.addTextChangedListener(ChatRoomInputWatcher(this))
        (this.binding as ChatRoomBinding).btnSend.setOnClickListener(ChatRoomSearchClickListener(this))
        (this.binding as ChatRoomBinding).ivAddAttachment.setOnClickListener(AttachmentClickListener(this))
        (this.binding as ChatRoomBinding).ivRemoveAttachment.setOnClickListener(ChatClearClickListener(this))
        (this.binding as ChatRoomBinding).ivUser.setOnClickListener(ChatRoomSendClickListener(this)) }

    override fun onDestroy() {
        // Released before super.onDestroy, so the adapter no longer plays through it after this
        // point.
        this.player?.release()
        this.player = null
        super.onDestroy()
    }

    override fun onVideoOpen(videoUrl: String, previewResId: Int) {
        // Only the URL is passed, under "web_url"; previewResId is not forwarded.
        startActivity(Intent(this, VideoViewActivity::class.java).putExtra("web_url", videoUrl))
        overridePendingTransition(R.anim.slide_up, R.anim.empty) }

    override fun showError(errorMessage: String) {
        // Re-enables the paginator so the page that failed can be requested again. The retry card
        // appears only when the list has no data, and the send spinner is switched back when a
        // send was in progress.
        this.paginator.reEnable()
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        val adapter: ChatAdapter = this.adapter
        if (adapter.getDataCount() == 0) {
            (this.binding as ChatRoomBinding).cvRetry.setVisibility(View.VISIBLE) }
        if ((this.binding as ChatRoomBinding).sendProgress.visibility == View.VISIBLE) { toggleSendProgress() } }

    override fun createBinding(): ChatRoomBinding {
        return ChatRoomBinding.inflate(layoutInflater)
    }

    fun getViewModel(): ChatDetailViewModel = chatViewModel
    /**
     * Swaps btnSend and sendProgress inside one delayed AutoTransition; ordering 0 is
     * ORDERING_TOGETHER, so both animate at once. Each flips on its own state, so they stay
     * opposite only if they start opposite, and two calls restore the original layout.
     */
    fun toggleSendProgress() {
        val rootView = (this.binding as ChatRoomBinding).root
        val transition = androidx.transition.AutoTransition()
        transition.setOrdering(0)
        TransitionManager.beginDelayedTransition(rootView, transition)
        (this.binding as ChatRoomBinding).btnSend.setVisibility(if (((this.binding as ChatRoomBinding).btnSend.visibility == View.VISIBLE)) { View.GONE } else { View.VISIBLE })
        (this.binding as ChatRoomBinding).sendProgress.setVisibility(if (((this.binding as ChatRoomBinding).sendProgress.visibility == View.VISIBLE)) { View.GONE } else { View.VISIBLE }) } }
