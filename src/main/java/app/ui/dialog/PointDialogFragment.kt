/*
 * Dialog for viewing and changing a user's points. onCreateView wires the buttons and the history
 * list, builds a PointViewModel for userId and posts the data and history requests. The add and
 * use buttons turn the number typed into etUsePoint into a PointUpdateRequest with an Increase or
 * Decrease direction and post it through requestPointUpdate. The progress bar goes up when a
 * request starts, and the error observer takes it down again.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PointHistoryBinding
import app.model.response.CountDirection
import app.request.PointDataRequest
import app.request.PointHistoryRequest
import app.request.PointUpdateRequest
import app.ui.adapter.PointHistoryAdapter
import app.viewmodel.PointViewModel
import app.viewmodel.RelatedPagesViewModelFactory
import com.bit.tharapa.R

internal class PointDialogFragment(context: Context, @JvmField val userId: Long) : BaseBindingDialogFragment<PointHistoryBinding>(), View.OnClickListener {
    @JvmField var pointHistoryAdapter: PointHistoryAdapter? = null
    lateinit var viewModel: PointViewModel

    override fun inflateBinding(inflater: LayoutInflater): PointHistoryBinding {
        return PointHistoryBinding.inflate(inflater)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_use_point -> {
                // Empty input is ignored; otherwise the typed value becomes the amount to take
                // off.
                if (binding!!.etUsePoint.text.length > 0) {
                    val direction = CountDirection.Decrease
                    val pointUpdateRequest = PointUpdateRequest(userId, binding!!.etUsePoint.getText().toString().toLong(), direction.status)
                    requestPointUpdate(pointUpdateRequest)
                }
            }
            R.id.btn_add_point -> {
                // Reads the same input field as for using points, but sends it with the Increase
                // direction instead.
                if (binding!!.etUsePoint.text.length > 0) {
                    val direction = CountDirection.Increase
                    val pointUpdateRequest = PointUpdateRequest(userId, binding!!.etUsePoint.getText().toString().toLong(), direction.status)
                    requestPointUpdate(pointUpdateRequest)
                }
            }
            R.id.iv_close -> dismiss()
        }
    }

    fun requestPointUpdate(pointUpdateRequest: PointUpdateRequest) {
        // Progress is shown before the request is posted so that it covers the whole call.
        binding!!.pbUpdatePoint.visibility = View.VISIBLE
        viewModel.pointUpdateRequest.setValue(pointUpdateRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Back presses and outside taps do not close this dialog; only the close icon dismisses
        // it.
        isCancelable = false
        pointHistoryAdapter = PointHistoryAdapter()
        // binding is already set here because a DialogFragment runs onCreateDialog before
        // onCreateView.
        binding!!.rvPointHistory.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = pointHistoryAdapter
        }
        // The history section stays hidden and the progress bar shows until the observers receive
        // data.
        binding!!.rlPointHistory.visibility = View.GONE
        binding!!.pbUpdatePoint.visibility = View.VISIBLE
        binding!!.btnAddPoint.setOnClickListener(this)
        binding!!.btnUsePoint.setOnClickListener(this)
        binding!!.ivClose.setOnClickListener(this)

        val viewModelFactory = RelatedPagesViewModelFactory(repository, userId)
        // A new ViewModelStore on each call means the view model is not kept across view
        // recreation; the factory builds it fresh from repository and userId.
        viewModel = ViewModelProvider(ViewModelStore(), viewModelFactory).get(PointViewModel::class.java)

        // Requests are posted before the observers attach, and LiveData hands its latest value to
        // an observer when it starts observing.
        viewModel.pointDataRequest.setValue(PointDataRequest(userId))
        viewModel.pointHistoryRequest.setValue(PointHistoryRequest(userId))
        viewModel.pointData.observe(this, PointHistoryObserver(this))
        viewModel.pointHistory.observe(this, PointHistoryPageObserver(this))
        viewModel.pointUpdate.observe(this, PointUpdateObserver(this))
        // A failed call shows its message and ends the progress.
        viewModel.errorMessage.observe(this) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            binding!!.pbUpdatePoint.visibility = View.GONE
        }
        // The dialog's content is the binding root set in onCreateDialog, not anything returned
        // here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
