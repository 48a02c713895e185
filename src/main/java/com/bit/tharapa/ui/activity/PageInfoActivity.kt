/*
 * Edits a business page's profile (name, type, url, phone, address, about, delivery option and
 * image) for the page id passed in EXTRA_PAGE_ID. Text watchers and click listeners send user
 * input to BusinessProfileViewModel. LiveData observers copy the view model's state back onto the
 * views: errors, loading, whether save is enabled, the name, the categories and the selected type.
 * The picked image arrives through onActivityResult. The screen ends through openEcommerce: true
 * opens EcommerceActivity and clears the task, and false only closes this screen.
 */
package com.bit.tharapa.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.api.service.ApiManager
import app.databinding.PageInfoBinding
import app.ui.listeners.BaseActivity
import app.ui.listeners.ChatUserAboutWatcher
import app.ui.listeners.ChatUserAddressWatcher
import app.ui.listeners.ChatUserNameWatcher
import app.ui.listeners.ChatUserPhoneWatcher
import app.ui.listeners.ChatUserUrlWatcher
import app.ui.listeners.GalleryPickListener
import app.ui.listeners.PageInfoBalanceClickListener
import app.ui.listeners.PageInfoBinder
import app.ui.listeners.PageInfoBusinessTypeListener
import app.ui.listeners.PageInfoClickListener
import app.ui.listeners.PageInfoRefreshObserver
import app.ui.listeners.PageInfoResultObserver
import app.ui.listeners.PageInfoTypeListener
import app.ui.listeners.PageInfoTypeObserver
import app.ui.listeners.PageSaveCheckListener
import app.viewmodel.BusinessProfileViewModel
import app.viewmodel.BusinessProfileViewModelFactory
import app.media.util.SpinnerDropDownListener
import app.util.ViewUtils
import java.io.File

class PageInfoActivity : BaseActivity<PageInfoBinding>() {

    /**
     * Created lazily on first access with the page id from EXTRA_PAGE_ID; -1 is passed when the
     * intent or the extra is missing.
     */
    val viewModel by viewModels<BusinessProfileViewModel> {
        BusinessProfileViewModelFactory(intent?.getIntExtra(EXTRA_PAGE_ID, -1) ?: -1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2404 with RESULT_OK is the gallery pick: the chosen image is shown and its
        // background is cleared so only the picture remains.
        if (requestCode == 2404 && resultCode == RESULT_OK) {
            // A successful pick must carry a data Uri; the !! throws otherwise.
            val imageUri = data?.data!!
            (binding as PageInfoBinding).ivUploadImage.setImageURI(imageUri)
            (binding as PageInfoBinding).ivUploadImage.background = null


            // imageFile is exposed as LiveData, so it is cast to MutableLiveData to set it;
            // without the file path extra the previous value stays.
            data?.getStringExtra("extra.file_path")?.let {
                (viewModel.imageFile as MutableLiveData<File>).value = File(it)
            }
        } else if (resultCode == 64) {
            // Result code 64, for any request code, reports a failure; its message comes from
            // extra.error, or a fixed text when that is absent.
            val error = data?.getStringExtra("extra.error")
                ?: "Unknown Error!"
            showError(error)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding as PageInfoBinding
        // The type field is read-only text that opens its drop-down list on click, with all its
        // compound drawables removed.
        binding.edType.apply {
            ViewUtils.setEditable(this, false)
            setOnClickListener(SpinnerDropDownListener(this))
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        }

        // Each watcher passes its field's text to the view model as the user types.
        binding.edUrl.addTextChangedListener(ChatUserUrlWatcher(viewModel))
        binding.edPhone.addTextChangedListener(ChatUserPhoneWatcher(viewModel))
        binding.edAddress.addTextChangedListener(ChatUserAddressWatcher(viewModel))
        binding.edAbout.addTextChangedListener(ChatUserAboutWatcher(viewModel))
        binding.businessInfo.edName.addTextChangedListener(ChatUserNameWatcher(viewModel))
        binding.businessInfo.setOnTypeChangeListener(PageInfoBusinessTypeListener(this))

        binding.cbDelivery.setOnCheckedChangeListener(PageSaveCheckListener(this))
        binding.ivUploadImage.setOnClickListener(GalleryPickListener(this))
        binding.btnSkip.setOnClickListener(PageInfoBalanceClickListener(this))
        binding.btnSave.setOnClickListener(PageInfoClickListener(this))

        // Skip is shown only when the caller passes EXTRA_CAN_SKIP as true; it is hidden by
        // default.
        val canSkip = intent.getBooleanExtra(EXTRA_CAN_SKIP, false)
        binding.btnSkip.visibility = if (canSkip) View.VISIBLE else View.GONE
        // The phone field starts with the phone of the page held by ApiManager, if there is one;
        // later edits reach the view model through the phone watcher.
        ApiManager.getInstance().getPhoneUserPage()
            ?.phone?.let {
                binding.edPhone.setText(it)
            }

        // From here the view model drives the form: each observer copies one piece of state onto a
        // view, and all are tied to this activity's lifecycle.
        viewModel.errorMessage.observe(this, this::showError)
        viewModel.isLoading.observe(this) {
            if (it) showProgress() else hideProgress()
        }
        viewModel.phoneError.observe(this) {
            binding.edPhone.error = it
        }

        viewModel.canEdit.observe(this) {
            binding.btnSave.isEnabled = it
        }

        viewModel.businessName.observe(this) {
            binding.businessInfo.setName(it)
        }
        viewModel.categories.observe(this) {
            binding.businessInfo.setTypes(it)
        }

        viewModel.selectedType.observe(this) {
            binding.edType.setText(it, false)
        }

        viewModel.urlError.observe(this) { binding.edUrl.error = it }
        viewModel.addressError.observe(this) { binding.edAddress.error = it }

        viewModel.saveMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // This ends the screen: true opens the shop screen and clears this task's stack, and false
        // only closes the form.
        viewModel.openEcommerce.observe(this) {
            if (it) openEcommerceAndFinish() else finish()
        }

        // The page categories fill the category drop-down; a loaded page fills the form and marks
        // what an existing page must have; a save goes back to the caller or on (loadPageInfo);
        // skip goes on with the page sign-up saved (refreshPageInfo).
        viewModel.pageCategoryList.observe(this, PageInfoTypeListener(this))
        // businessInfo has two observers, and each receives every value.
        viewModel.businessInfo.observe(this, PageInfoBinder(this))
        viewModel.businessInfo.observe(this, PageInfoTypeObserver(this))
        viewModel.saveResult.observe(this, PageInfoResultObserver(this))
        viewModel.pageInfoEvent.observe(this, PageInfoRefreshObserver(this))
    }

    /**
     * A save that no screen asked for a result of (the sign-up path): the saved page is now the
     * account's shop, so the app goes on to it.
     */
    fun loadPageInfo() {
        viewModel.openEcommerce.value = true
    }

    /**
     * Skip on the sign-up path: goes on to the shop sign-up saved, or only closes the form when
     * there is none.
     */
    fun refreshPageInfo() {
        viewModel.openEcommerce.value = viewModel.pageInfoEvent.value != null
    }


    /**
     * Inflates the binding that the casts of binding in this class expect to be a PageInfoBinding.
     */
    override fun createBinding(): PageInfoBinding = PageInfoBinding.inflate(layoutInflater)


    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * The isLoading observer shows and hides the progress bar through these two methods.
     */
    fun showProgress() {
        (binding as PageInfoBinding).progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        (binding as PageInfoBinding).progressBar.visibility = View.GONE
    }

    /**
     * Starts EcommerceActivity with EXTRA_CREATED_NOW set to true, then finishAffinity closes this
     * activity and those below it in the task, so back cannot return to the form.
     */
    fun openEcommerceAndFinish() {
        val intent = Intent(this, EcommerceActivity::class.java)
        intent.putExtra("EXTRA_CREATED_NOW", true)
        startActivity(intent)
        finishAffinity()
    }

    companion object {
        @JvmField
        val companion = this

        /**
         * These are the intent extra keys this activity reads: the page id for the view model
         * factory and the skip flag.
         */
        const val EXTRA_PAGE_ID = "com.bit.tharapa.PageInfoActivity.extra_page_id"
        const val EXTRA_CAN_SKIP = "com.bit.tharapa.PageInfoActivity.extra_can_skip"
    }

}
