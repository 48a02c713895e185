package app.viewmodel

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.api.service.ApiManager
import app.livedata.doBeforeNext
import app.livedata.single.SingleLiveEvent
import app.media.util.TextUtils2
import app.media.util.combine
import app.media.util.debounce
import app.model.Page
import app.model.response.Label2
import app.model.response.PageBusiness
import app.model.response.ShopTemplate
import app.repository.ApiService
import app.request.PageInfo
import app.util.mergeLiveData
import java.io.File

/**
 * BusinessProfileViewModel - Holds the business page form state
 * Handles basic business info, shop info, logo upload and saving
 */
class BusinessProfileViewModel(
    private val businessId: Int,
    @JvmField val networkHelper: ApiManager,
    @JvmField val repository: ApiService,
    @JvmField val businessViewModel: BusinessRegisterViewModel,
) : BaseViewModel() {

    // region Input Signals
    @JvmField val pageCategoryId = MutableLiveData(0)
    @JvmField val address = MutableLiveData<String>()
    @JvmField val fbPageUrl = MutableLiveData("")
    @JvmField val phone = MutableLiveData<String>()
    @JvmField val companyInfo = MutableLiveData<String>()
    val imageFile = MutableLiveData<File>()

    @JvmField val pageInfoEvent = SingleLiveEvent<Page>()
    @JvmField val saveRequest = SingleLiveEvent<PageInfo>()

    // Categories shared with the business view model
    val categories = businessViewModel.categories

    // Page id, only emitted for an existing page (not -1)
    val pageIdLiveData: LiveData<Int> = MediatorLiveData<Int>().apply {
        // The source starts out holding businessId, so the id is emitted once when observed. -1
        // (new business) is dropped, so page info is never fetched for a new business.
        addSource(MutableLiveData(businessId)) { if (it != -1) value = it }
    }

    /**
     * Starts with Unit so the category list loads on first observation; setting Unit again reloads
     * it.
     */
    private val refreshTrigger = MutableLiveData(Unit)
    val pageCategoryList: LiveData<List<Label2>> =
        refreshTrigger.switchMap { repository.getPageCategories(errorMessage::postValue).map { it.toList() } }

    // Logo url loaded from the existing page
    private val logoUrl = MutableLiveData<String>()

    // Logo path: either the existing logo or the first uploaded file
    @JvmField val uploadedImagePath = mergeLiveData(logoUrl,
        imageFile.switchMap {
            MediatorLiveData<String>().apply {
                // Only the first file path in the upload response is used.
                val uploadedPath = repository.uploadStockImages(arrayOf(it), errorMessage::postValue).map { it.files.first() }
                // Null paths are skipped, so the last known path stays in place.
                addSource(uploadedPath) { value = it ?: return@addSource }
            }
        })


    // Phone Validation
    val phoneError = phone.debounce(1000)
        .map {
            // An empty string means the phone number is valid.
            if (!TextUtils2.isValidPhone(it)) "Invalid Phone Number!" else ""
        }

    // The business name, shared with the business view model
    val businessName = businessViewModel.businessName

    // Name of the chosen page category, for the category field
    val selectedType = pageCategoryId.switchMap { id -> pageCategoryList.map { list -> list.firstOrNull { it.id == id }?.name ?: "" } }

    // Url and address checks; null means no error
    val urlError = fbPageUrl.debounce(1000)
        .map { if (!TextUtils.isEmpty(it) && !Patterns.WEB_URL.matcher(it).matches()) "Invalid Url!" else null }
    val addressError = address.debounce(1000)
        .map { if (!isNewBusiness() && TextUtils.isEmpty(it)) "Address is required!" else null }

    val canSave = combine(
        businessViewModel.businessName,
        businessViewModel.typeId,
        phone,
        CanSaveCombiner
    )

    val canSubmit = combine(
        canSave,
        pageCategoryId,
        address,
        uploadedImagePath,
        CanSubmitCombiner
    )

    /**
     * Checks if this is a new business being created.
     * @return true if businessId == -1 (new business), false if editing existing business
     */
    fun isNewBusiness(): Boolean = businessId == -1

    /**
     * Determines whether the form can be saved.
     * NEW USER FLOW (businessId == -1):
     * - Requires only basic info: Business name, Business type and Phone
     * EDITING EXISTING PAGE (businessId != -1):
     * - Requires shopInfo on top of basic info: Page category, Address and Company logo
     */
    val canEdit = if (isNewBusiness()) canSave else canSubmit


    val saveResult = saveRequest.switchMap { repository.loginOrRegister(it, errorMessage::postValue) }
    val saveMessage = saveResult.map { it.message }
    /**
     * Set by the screen once a save or skip is done outside a caller's request: true goes on to
     * the shop, false only closes the form.
     */
    val openEcommerce = SingleLiveEvent<Boolean>()
    /**
     * True while a save is pending; an error, a save result or the category list arriving sets it
     * back to false.
     */
    val isLoading = mergeLiveData(
        errorMessage.map { false },
        pageCategoryList.map { false },
        saveResult.map { false },
        saveRequest.map { true }
    )


    /**
     * Both lists are passed to PageIdZipper but ignored; only the page id reaches
     * getPageBusinessInfo.
     */
    @JvmField val pageBusinessInfo = combine(
        pageIdLiveData, categories, pageCategoryList, PageIdZipper
    ).switchMap { repository.getPageBusinessInfo(it, errorMessage::postValue) }
        .doBeforeNext { info ->
            businessViewModel.businessName.value = info?.businessName
            businessViewModel.typeId.value = info?.typeId
            businessViewModel.delivery.value = info?.isDelivery

            // Missing fields fall back to 0 or "" so the combiners read them as unset. Category 0
            // or an empty logo keeps canSubmit false.
            pageCategoryId.value = info?.pageCategoryId ?: 0
            address.value = info?.address ?: ""

            logoUrl.value = info?.logo ?: ""
            phone.value = info?.phone ?: ""
            companyInfo.value = info?.companyInfo
            fbPageUrl.value = info?.fbPageUrl
        }
    /**
     * Forwards loaded info only when editing an existing page.
     */
    val businessInfo = MediatorLiveData<PageBusiness>().apply { addSource(pageBusinessInfo) { if (!isNewBusiness()) value = it } }


    object PageIdZipper : Function3<Int?, List<ShopTemplate>?, List<Label2>?, Int> {
        override fun invoke(x: Int?, y: List<ShopTemplate>?, z: List<Label2>?): Int {
            return x!!
        }
    }

    object CanSaveCombiner : Function3<String?, Int?, String?, Boolean> {
        override fun invoke(p1: String?, p2: Int?, p3: String?): Boolean {
            // A type id of -1 counts as no type chosen.
            return TextUtils2.isValidPhone(p3) && !TextUtils.isEmpty(p1) && (p2 == -1).not()
        }
    }

    object CanSubmitCombiner : Function4<Boolean, Int, String?, String?, Boolean> {
        override fun invoke(p1: Boolean, p2: Int, p3: String?, p4: String?): Boolean {
            // Category 0 means none is selected, which matches the pageCategoryId default.
            return p1 && p2 != 0 && !TextUtils.isEmpty(p3) && !TextUtils.isEmpty(p4)
        }
    }
}
