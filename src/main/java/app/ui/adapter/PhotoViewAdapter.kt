/*
 * Inflates one photo row layout for every item. It has no listener, so the holder receives only
 * its view.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewholder.BaseViewHolder
import app.ui.viewholder.PhotoViewHolder
import com.bit.tharapa.R

class PhotoViewAdapter : BaseListAdapter<BaseViewHolder<Any>, Any>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return PhotoViewHolder(inflateView(R.layout.item_photo_view, parent))
    }

}
