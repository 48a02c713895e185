/*
 * Lists shops as search results with a loading footer. Each holder shows the shop name and loads
 * its photo with Glide as a bitmap, showing the app placeholder while loading. The click listener
 * is set once per holder when it is created, and receives the adapter and the holder rather than
 * an item. The listener field starts null and is for callers to set.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.model.response.CategoryResponse
import app.ui.viewholder.BaseViewHolder
import com.bit.tharapa.R
import com.bit.tharapa.utils.mmtext.UniTextView
import com.bumptech.glide.Glide

class ShopSearchAdapter(mContext: Context) : AbstractListAdapter<BaseViewHolder<Any>, Any>() {

    @JvmField var listener: ShopSelectListener? = null

    interface ShopSelectListener {
        fun onShopSelected(shop: CategoryResponse?)
    }

    override fun getFooterLayoutRes(): Int {
        return R.layout.item_loading
    }


    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_shop, parent, false)
        return ShopViewHolder(view)
    }

    inner class ShopViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

        val nameText: UniTextView
        val imageView: ImageView

        init {
            nameText = findViewById(R.id.tvShop)
            imageView = findViewById(R.id.ivShop)
            itemView.setOnClickListener(ItemClickListener(this@ShopSearchAdapter, this))
        }

        /**
         * Items must be CategoryResponse, and other types throw. Calling Glide's into() on the
         * same ImageView replaces any earlier request for it, so a recycled row does not keep the
         * previous shop's image.
         */
        override fun bind(data: Any) {
            data as CategoryResponse
            nameText.text = data.name
            Glide.with(itemView.context).asBitmap().load(data.photo).placeholder(R.drawable.tharapa).into(imageView)
        }

    }
}
