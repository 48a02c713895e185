package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import app.model.response.Cbm;
import app.model.response.Company;
import app.ui.adapter.BaseSpinnerAdapter;

/**
 * Spinner holder showing a company's name, always in gray.
 * The size spinner uses it too, as a row that shows one Cbm's value as text.
 */
public class CompanyViewHolder extends BaseSpinnerAdapter.ViewHolder {
    public final TextView tvCompany;
    public final TextView companyText;

    public CompanyViewHolder(View view) {
        super(view);
        tvCompany = (TextView) view.findViewById(R.id.tv_company);
        companyText = itemView.findViewById(R.id.tv_company);
    }

    @Override
    public void bind(Object o) {
        // Size rows carry a Cbm, company rows a Company.
        if (o instanceof Cbm) {
            bindCbm(o);
            return;
        }
        Company company = (Company) o;
        tvCompany.setText(company.getName());
        tvCompany.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorGray));
    }

    public void bindCbm(Object data) {
        Cbm cbm = (Cbm) data;
        // The color is set on every bind, so a reused row is always gray.
        companyText.setText(String.valueOf(cbm.getCbm()));
        companyText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorGray));
    }
}
