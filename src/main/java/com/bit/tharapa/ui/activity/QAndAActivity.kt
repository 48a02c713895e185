/*
 * Shows a page's questions and answers (page id from the "page_id" extra) as a tree in a
 * RecyclerView, loaded from ApiRepositoryImpl when the activity is created. Add and expand actions
 * from QuestionAdapter open a QAndABottomSheet. The sheet is kept in bottomSheet and calls back
 * onQuestionSaved or onQuestionRemoved. A saved item is inserted after its parent's subtree in the
 * adapter's flat list, and into the visible list when the parent has no expandedState entry. Image
 * picks come back through onActivityResult with request code 2404 and are uploaded through
 * whichever sheet was opened last.
 */
package com.bit.tharapa.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.request.GetQARequest
import app.databinding.ActivityQuestionAnswerBinding
import app.model.QAndAItem
import app.ui.AlertDialogThemeProvider
import app.ui.DialogFactory
import app.ui.adapter.QuestionActionListener
import app.ui.adapter.QuestionAdapter
import app.ui.animator.SlideFadeAnimator
import app.ui.dialog.QAndAImageObserver
import app.ui.dialog.QAndAListener
import app.ui.listeners.BaseActivity
import app.ui.listeners.DialogCornerListener
import app.ui.listeners.QAndAErrorCallback
import app.ui.listeners.QAndAListObserver
import app.ui.listeners.QAndABackClickListener
import app.ui.listeners.QAndADeleteDialogListener
import app.ui.listeners.QAndAScrollListener
import app.ui.listeners.QAndASheetClickListener
import app.ui.listeners.QAndAViewModelStoreSupplier
import com.bit.tharapa.R
import com.bit.tharapa.ui.dialog.QAndABottomSheet
import app.util.ViewUtils
import java.io.File

class QAndAActivity : BaseActivity<ActivityQuestionAnswerBinding>(), QuestionActionListener,
    QAndABottomSheet.QuestionListener, AlertDialogThemeProvider {

    /**
     * Holds the most recently opened sheet from onAdd or onExpand, so a picked image goes to
     * whichever sheet was opened last.
     */
    @JvmField var bottomSheet: QAndABottomSheet? = null
    lateinit var qAndAAdapter: QuestionAdapter
    /**
     * Holds the questions saved during this session; getQuestionList returns this same mutable
     * list.
     */
    @JvmField var questions = mutableListOf<QAndAItem>()

    public override fun createBinding(): ActivityQuestionAnswerBinding {
        return ActivityQuestionAnswerBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If no sheet has been opened yet, every result is dropped, including one for request
        // 2404.
        val sheet = bottomSheet ?: return
        if (requestCode == 2404) {
            // Result code 64 carries an error text in extra.error; if that extra is missing, the
            // sheet shows the fallback message.
            if (resultCode == 64) {
                val msg = data?.getStringExtra("extra.error") ?: "Unknown Error!"
                sheet.showError(msg)
            } else if (resultCode == RESULT_OK) {
                // If the path extra is missing, file stays null and nothing happens, with no error
                // shown.
                val file = data?.getStringExtra("extra.file_path")?.let { File(it) }
                if (file != null) {
                    //একটা লোডার দেখাবে এখানে
                    sheet.binding.progressImgUpload.visibility = View.VISIBLE
                    sheet.binding.ivAnswer.visibility = View.VISIBLE
                    // Add and close are disabled while the upload runs so the sheet can't be
                    // submitted or closed mid-upload; nothing in this class enables them again.
                    sheet.binding.btnAdd.isEnabled = false
                    sheet.binding.ivClose.isEnabled = false

                    // The upload result is observed with the sheet as its owner and delivered to
                    // QAndAImageObserver.
                    sheet.disposables.uploadStockImages(arrayOf(file), QAndAListener(sheet))
                        .observe(sheet, QAndAImageObserver(sheet))
                }
            } else {
                // something wrong
                timber.log.Timber.e(resultCode.toString())
            }
        }
    }

    override fun onDelete(data: QAndAItem, pos: Int) {
        // Deletion only happens in QAndADeleteDialogListener when Delete is pressed; Cancel has a
        // null listener, so it just dismisses the dialog.
        val dialog =
            createDialogBuilder(this)
                .setTitle(ViewUtils.displayText(data.text))
                .setMessage("Are you sure to delete?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete", QAndADeleteDialogListener(this, data, pos))
                .create()

        // The corner listener is set before show() so it is in place when the dialog first
        // appears.
        dialog.setOnShowListener(DialogCornerListener(dialog))
        dialog.show()
    }

    override fun onExpand(data: QAndAItem, pos: Int) {
        // Looks up the parent among the adapter's visible items by parentId; it is null when that
        // parent isn't currently listed.
        val parent =
            (qAndAAdapter.items as List<QAndAItem>).find { it.id == data.parentId }
        QAndABottomSheet(this, data, parent).also { sheet ->
            sheet.checkedIndex = pos
            sheet.listener = this
            sheet.show()
            // The sheet is stored after show() so onActivityResult can route image picks to it,
            // replacing any earlier reference.
            bottomSheet = sheet
        }
    }

    override fun onQuestionSaved(item: QAndAItem, pos: Int) {

        val adapter = qAndAAdapter
        // pos is the parent's position in the visible list; -1 means a top-level item, which is
        // simply appended.
        if(pos != -1) {
            val parent = adapter.getItem(pos) as QAndAItem
            if(item.isAnswer) {
                parent.isHasAnswer = true
            }

            // find the last answer
            var foundParent = adapter.flatItems
                .indexOfFirst { it.id == item.parentId }
            // Scans flatItems after the parent and stops at the first item for which
            // isLowerHierarchy is true; with no match it ends at the list size. Example: parent at
            // flat index 2 of 5 with no match, index 3 gives 3 and index 4 gives 5, so the item is
            // appended. If the parent id isn't found, -1 + 1 starts the scan at 0.
            var lastAnswerIndex = foundParent + 1
            for(index in lastAnswerIndex until adapter.flatItems.size) {
                val currentItem = adapter.flatItems[index]
                if(item.isLowerHierarchy(currentItem)) {
                    lastAnswerIndex = index
                    break
                }

                lastAnswerIndex = if(index == adapter.flatItems.size - 1) {
                    adapter.flatItems.size
                } else {
                    index
                }
            }
            adapter.flatItems.add(lastAnswerIndex, item)

            // Exactly one child means this item is the first, so the parent row is redrawn to show
            // that it has children.
            val answers = adapter.getChildItems(parent)
            if(answers.size == 1) {
                parent.isHasChildren = true
                adapter.notifyItemChanged(pos)
            }

            // The item goes into the visible list only when the parent's id has no entry in
            // expandedState.
            if(!adapter.expandedState.containsKey((adapter.getItem(pos) as QAndAItem).id)) {
                val itemLevel = item.level
                // Inserts before the first row after the parent whose level is below the new
                // item's, or at the end. Example: parent at pos 2, new item at level 1, rows 3 and
                // 4 at levels 1 and 0; row 3 continues the scan and row 4 stops it, so the item
                // goes in at 4.
                var foundValue = pos + 1
                for(i in foundValue until adapter.items.size) {
                    val currentItem = adapter.items[i] as QAndAItem
                    if(itemLevel > currentItem.level) {
                        foundValue = i
                        break
                    }

                    foundValue = if(i == adapter.items.size - 1) {
                        adapter.items.size
                    } else {
                        i
                    }
                }

                adapter.insert(item, foundValue)
            }

        } else {
            adapter.add(item)
        }
        // Only questions are recorded here, not answers, whichever branch inserted the item.
        if(item.isQuestion) {
            questions.add(item)
        }
    }

    override fun onQuestionRemoved(item: QAndAItem, pos: Int) {
        val adapter = qAndAAdapter
        adapter.onQuestionUpdated(item, pos)
    }

    override fun onCheck(data: QAndAItem, pos: Int, checked: Boolean) {

    }

    public override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        // Also hides the progress bar so a failed load doesn't leave it showing.
        binding.progress.visibility = View.GONE
    }

    override fun createDialogBuilder(context: Context): AlertDialog.Builder {
        return DialogFactory.createAlertDialog(this, context)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener(QAndABackClickListener(this))
        // The adapter reports row actions back to this activity as its listener; it is created and
        // attached before the load below starts.
        qAndAAdapter = QuestionAdapter().also {
            it.adapterListener = this
        }


        binding.recyclerView.also {
            it.setHasFixedSize(true)
            it.adapter = qAndAAdapter
            it.itemAnimator = SlideFadeAnimator()
        }

        binding.fab.setOnClickListener(QAndASheetClickListener(this, this))
        binding.recyclerView.addOnScrollListener(QAndAScrollListener(this))
        // Loads the items for pageId on each onCreate; QAndAErrorCallback handles failures and
        // QAndAListObserver receives the result.
        app.repository.ApiRepositoryImpl.getInstance().getQAndAItems(GetQARequest(pageId), QAndAErrorCallback(this))
            .observe(
                QAndAViewModelStoreSupplier(this),
                QAndAListObserver(this)
            )
    }

    override fun getQuestionList(): List<QAndAItem> {
        return questions
    }

    /**
     * Read from the intent on every access; it is 0 when the extra or the intent is missing.
     */
    val pageId : Long get() = intent?.getLongExtra("page_id", 0L) ?: 0L

    override fun onAdd(data: QAndAItem, pos: Int) {
        // Creates a new empty item for this page and edits it with the tapped item as its parent.
        QAndABottomSheet(this, QAndAItem(pageId), data).also { sheet ->
            sheet.checkedIndex = pos
            sheet.listener = this
            sheet.show()
            bottomSheet = sheet
        }
    }

    override fun finish() {
        // The pop transition is applied after super.finish() so it replaces the default exit
        // animation.
        super.finish()
        overridePendingTransition(
            R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim
        )
    }

}
