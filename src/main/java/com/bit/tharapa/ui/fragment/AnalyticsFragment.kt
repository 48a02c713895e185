/*
 * Shows a month's analytics for the shop and page that the hosting PageNavActivity exposes,
 * starting from the current month formatted as "yyyy-MM". The view model is built from those ids,
 * that month string and the repository. Its analytics list, error message and loading flag are
 * each handed to a dedicated observer object. Swipe-to-refresh goes through RefreshListener, and
 * month picks are written into the view model's monthYearInput. The adapter and grid span lookup
 * are created in setupViews, and onResult depends on that adapter.
 */
package com.bit.tharapa.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.AnalyticsFragmentBinding
import app.ui.adapter.AnalyticsAdapter
import app.ui.scroll.AppBarScrollListener
import app.ui.callbacks.AnalyticsListObserver
import app.ui.callbacks.AnalyticsLoadingObserver
import app.ui.callbacks.AnalyticsSpanSizeLookup
import app.ui.callbacks.AnalyticsTitleObserver
import app.ui.callbacks.BaseBindingFragment
import app.ui.callbacks.RefreshListener
import app.ui.listeners.PageNavActivity
import app.viewmodel.AnalyticsViewModel
import app.viewmodel.AnalyticsViewModelFactory
import com.bit.tharapa.R
import com.bit.tharapa.ui.customview.MonthPickerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AnalyticsFragment : BaseBindingFragment<AnalyticsFragmentBinding>(), MonthPickerView.OnMonthYearListener {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val shopId = (requireActivity() as PageNavActivity).shopId
        val selectedPageId = (requireActivity() as PageNavActivity).selectedPageId
        // Locale.US keeps the year and month digits ASCII whatever the device locale, so the
        // string has a four-digit year, a hyphen and a two-digit month.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.US)
        val currentDateAnalytics = sdf.format(Date())
        // ViewModelProvider returns the instance already stored for this fragment when one exists,
        // so the factory's ids and starting month only take effect the first time.
        viewModel=ViewModelProvider(this,AnalyticsViewModelFactory(selectedPageId,shopId,currentDateAnalytics,repository)).get(
            AnalyticsViewModel::class.java)

        viewModel.analytics.observe(viewLifecycleOwner,AnalyticsListObserver(this))
        viewModel.errorMessage.observe(viewLifecycleOwner,AnalyticsTitleObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, AnalyticsLoadingObserver(this))
        binding.swipeRefresh.setOnRefreshListener (RefreshListener(viewModel))
        binding.monthPicker.setMonthYearListener(this)
    }

    /**
     * An exact "No Data!" message also empties the grid, so rows from an earlier month do not stay
     * on screen under the toast.
     */
    override fun onResult(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        if (errorMessage == "No Data!") {
            adapter.setItems(listOf<Any>())
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AnalyticsFragmentBinding {
        return AnalyticsFragmentBinding.inflate(inflater, container, false)
    }

   /**
    * Both are lateinit: touching adapter before setupViews or viewModel before onActivityCreated
    * throws UninitializedPropertyAccessException.
    */
   lateinit var adapter: AnalyticsAdapter
   lateinit var viewModel: AnalyticsViewModel
    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).supportActionBar?.let{
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.menu_analytics)
        }

        adapter = AnalyticsAdapter()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(AppBarScrollListener(binding.appBar))
        // The cast expects the layout to have already given the RecyclerView a GridLayoutManager;
        // the span lookup then decides how many columns each row spans.
        val dateLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        dateLayoutManager.spanSizeLookup = AnalyticsSpanSizeLookup(this)

    }



    /**
     * Writing the picked value into monthYearInput is the only way a month choice reaches the view
     * model.
     */
    override fun onMonthYearSelected(monthAndYear: String) {
        viewModel.monthYearInput.value=monthAndYear
    }

    companion object {
        const val MONTH_PICKER_REQUEST_CODE = 0

    }
}
