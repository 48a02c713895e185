/*
 * Shows the page named by the "url" extra: the URL text goes in the title bar and the page loads
 * in the web view. The Up arrow behaves like Back.
 */
package com.bit.tharapa.chat;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bit.tharapa.R;

import app.databinding.ActivityProductDomainBinding;

public class ProductDomainActivity extends AppCompatActivity {

    public ActivityProductDomainBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_domain);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Without the extra, both the title and the web view stay empty.
        if(getIntent().hasExtra("url")) {
            binding.urlTitle.setText(getIntent().getStringExtra("url"));
            binding.webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up acts as a plain Back press, with no task rebuilding.
        if(id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
