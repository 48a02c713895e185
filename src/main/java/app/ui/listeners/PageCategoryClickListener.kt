/*
 * On a list item click, reads the clicked Label2 from the adapter and stores its id in the page
 * info view model's pageCategoryId.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import app.model.response.Label2
import com.bit.tharapa.ui.activity.PageInfoActivity

class PageCategoryClickListener(private val activity: PageInfoActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(activity) {
            // The let block never uses viewModel. A null parent yields null, and the cast to
            // non-null Label2 then throws.
            val selectedLabel = viewModel.let { viewModel ->
                val result = parent?.getItemAtPosition(position)

                (result as Label2)
            }

            viewModel.pageCategoryId.value = selectedLabel.id
        }
    }
}
