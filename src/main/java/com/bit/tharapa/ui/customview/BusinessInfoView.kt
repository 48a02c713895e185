package com.bit.tharapa.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.model.response.ShopTemplate
import app.ui.businessinfo.BusinessTypeEditTextProvider
import app.ui.businessinfo.BusinessTypeItemClickListener
import app.ui.businessinfo.NameEditTextProvider
import app.ui.businessinfo.ProgressBarProvider
import com.bit.tharapa.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Business name and business type fields of the register and shop info forms. The type
 * drop-down shows a progress bar until the types arrive; a chosen type goes to the listener.
 */
class BusinessInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val edName: TextInputEditText by lazy(NameEditTextProvider(this))
    val edBusinessType: AppCompatAutoCompleteTextView by lazy(BusinessTypeEditTextProvider(this))
    val progressBar: ProgressBar by lazy(ProgressBarProvider(this))

    var typeChangeListener: OnTypeChangeListener? = null
    private var types: List<ShopTemplate> = emptyList()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_business_info, this, true)
        edBusinessType.onItemClickListener = BusinessTypeItemClickListener(this)
    }

    fun setOnTypeChangeListener(listener: OnTypeChangeListener?) {
        typeChangeListener = listener
    }

    fun setName(name: String?) {
        // Typing in the field comes back here through the view model: the same text is left
        // alone, or each change would set it again.
        if (edName.text?.toString().orEmpty() != name.orEmpty()) edName.setText(name)
    }

    fun setTypes(types: List<ShopTemplate>) {
        this.types = types
        edBusinessType.setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, types))
        progressBar.visibility = View.GONE
    }

    /**
     * Shows the type with this id as chosen and hands it to the listener, as a pick would.
     */
    fun setSelection(typeId: Int) {
        val type = types.firstOrNull { it.id == typeId } ?: return
        edBusinessType.setText(type.name, false)
        typeChangeListener?.onTypeChanged(type)
    }

    interface OnTypeChangeListener {
        fun onTypeChanged(type: ShopTemplate)
    }
}
