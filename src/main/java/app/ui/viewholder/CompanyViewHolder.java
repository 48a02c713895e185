package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;

import app.model.response.Company;
import app.ui.adapter.BaseSpinnerAdapter;

/**
 * Spinner holder showing a company's name, always in gray.
 */
public class CompanyViewHolder extends BaseSpinnerAdapter.ViewHolder {
    public final TextView tvCompany;

    public CompanyViewHolder(View view) {
        super(view);
        tvCompany = (TextView) view.findViewById(R.id.tv_company);
    }

    @Override
    public void bind(Object o) {
        Company company = (Company) o;
        tvCompany.setText(company.getName());
        tvCompany.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorGray));
    }
}
