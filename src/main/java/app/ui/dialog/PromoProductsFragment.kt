/*
 * Dialog for picking promotion products from a searchable list. The adapter reports each tick to
 * onSelectionChanged, which keeps selectedProducts and reveals the confirm button once anything is
 * picked. The search view drives searchPromoProducts, which asks the API for page 1 of the host's
 * products, filtered by keyword when one is given. The host must be a PromoFormActivity, because
 * its fbPageId is read on every search.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PromoProductInputBinding
import app.livedata.single.SingleLiveEvent
import app.model.response.PromotionProduct
import app.repository.ApiRepositoryImpl
import app.repository.ApiService
import app.request.PromotionProductListRequest
import app.ui.adapter.PromotionProductAdapter
import com.bit.tharapa.ui.activity.PromoFormActivity

internal class PromoProductsFragment(context: Context, @JvmField var listener: PromoSelectionListener, private val productList: List<PromotionProduct>) : BaseBindingDialogFragment<PromoProductInputBinding>(), PromotionProductAdapter.PromotionProductListener {
    private val repository3: ApiService = ApiRepositoryImpl.getInstance()
    @JvmField val promoAdapter = PromotionProductAdapter(context, this, productList)
    @JvmField val selectedProducts: MutableList<PromotionProduct> = ArrayList()
    @JvmField var searchQuerySubject = SingleLiveEvent<String>()

    interface PromoSelectionListener {
        fun onPromoProductsSelected(promoProducts: List<PromotionProduct>)
    }

    override fun onProductClicked(product: PromotionProduct?) {}
    override fun onSelectionChanged(selected: Boolean, product: PromotionProduct?) {
        // When the last remaining selection is being cleared, the adapter is told to unmark that
        // product before the list becomes empty.
        if (selectedProducts.size == 1 && !selected) {
            promoAdapter.updateSelection(false, product!!)
        }
        if (selected) {
            selectedProducts.add(product!!)
        } else {
            selectedProducts.remove(product)
        }
        // The confirm button is shown, enabled and made clickable once at least one product is
        // picked.
        if (selectedProducts.size > 0) {
            binding!!.btnSelectPromotionProducts.visibility = View.VISIBLE
            binding!!.btnSelectPromotionProducts.isEnabled = true
            binding!!.btnSelectPromotionProducts.isClickable = true
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): PromoProductInputBinding {
        return PromoProductInputBinding.inflate(inflater)
    }

    fun searchPromoProducts(keyword: String) {
        val promotionProductListRequest = PromotionProductListRequest()
        promotionProductListRequest.fbPageId = (requireActivity() as PromoFormActivity).fbPageId.toString()
        // Ten rows per page and always page 1. An empty keyword leaves searchKeyword unset, so
        // that search is unfiltered.
        promotionProductListRequest.rowsPerPage = 10
        if (keyword != "") {
            promotionProductListRequest.searchKeyword = keyword
        }
        // Each call starts a new request and observes its result with this fragment as the
        // lifecycle owner.
        repository3.getPromotionProducts(1, promotionProductListRequest, PointSelectCallback(this)).observe(this, ChatListObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rvPromotionProducts = binding!!.rvPromotionProducts
        rvPromotionProducts.adapter = promoAdapter
        rvPromotionProducts.setHasFixedSize(true)
        rvPromotionProducts.layoutManager = LinearLayoutManager(
                rvPromotionProducts.context)
        // The keyboard is requested for the search view only when the activity has a focused view.
        if (requireActivity().currentFocus != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(binding!!.svPromotionProduct, InputMethodManager.SHOW_IMPLICIT)
        }
        binding!!.svPromotionProduct.setOnQueryTextListener(SearchQueryListener(this))
        // The list passed to the constructor is loaded into the adapter before any search runs.
        promoAdapter.addAll(productList)
        binding!!.btnSelectPromotionProducts.setOnClickListener(ClearClickListener(this))
        binding!!.ivCloseSelectPromotionProduct.setOnClickListener(JustDismissClickListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
