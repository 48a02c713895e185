package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;
import app.model.response.Cbm;
import app.ui.adapter.BaseSpinnerAdapter;

/**
 * Spinner row that shows one Cbm's value as text.
 */
public class CompanyViewHolder extends BaseSpinnerAdapter.ViewHolder {
    
    public final TextView companyText;

    public CompanyViewHolder(View itemView) {
        super(itemView);

        companyText = itemView.findViewById(R.id.tv_company);
        
    }

    @Override
    public void bind(Object data) {
        Cbm cbm = (Cbm) data;
        // The color is set on every bind, so a reused row is always gray.
        companyText.setText(String.valueOf(cbm.getCbm()));
        companyText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorGray));
    }
}
