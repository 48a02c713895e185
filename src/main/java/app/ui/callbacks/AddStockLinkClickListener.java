/*
 * Handles the positive button of the dialog that names a stock flow. When the name field has text,
 * it builds a StockFlowRequest from the fragment's selected stocks and the host activity's
 * selected page id, sends it through the fragment's repository and observes the result on the
 * fragment's view lifecycle. Save errors reach the fragment's resultLiveData through
 * StockSaveCallback, and a saved flow reaches StockFlowSavedObserver together with the typed name.
 * A blank name only shows a toast.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import app.livedata.single.SingleLiveEvent;
import app.model.StockItem;
import app.repository.ApiService;
import app.request.StockFlowRequest;

import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.fragment.StockListFragment;

import java.util.ArrayList;

public final class AddStockLinkClickListener implements DialogInterface.OnClickListener {
   public final EditText linkNameEditText;
   public final StockListFragment stockListFragment;

   public AddStockLinkClickListener(StockListFragment stockListFragment, EditText linkNameEditText) {
      this.stockListFragment = stockListFragment;
      this.linkNameEditText = linkNameEditText;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      StockListFragment fragment = this.stockListFragment;
      EditText editText = this.linkNameEditText;
      // TextUtils.isEmpty only rejects an empty string, so a name made only of spaces still passes
      // and is sent as typed.
      if (!TextUtils.isEmpty(editText.getText().toString())) {
         String flowName = editText.getText().toString();
         ArrayList<StockFlowRequest.Stock> list = new ArrayList<>();
         // Every stock in fragment.selectedStocks is sent in order. An empty list still saves a flow with
         // no stocks.
         for (StockItem stock : fragment.selectedStocks) {
            list.add(stock.toRequestStock());
         }
         StockFlowRequest request = new StockFlowRequest();
         // The cast needs the host activity to be an EcommerceActivity; any other host throws
         // ClassCastException here, before the request is sent.
         request.setPageId(((EcommerceActivity) fragment.requireActivity()).selectedPageId);
         request.setFlowName(flowName);
         request.setStocks(list);
         ApiService apiService = fragment.repository;
         SingleLiveEvent<String> errorMessageEvent = fragment.resultLiveData;
         // Observation is bound to the fragment's view lifecycle, so no result is delivered after
         // that view is destroyed.
         apiService.saveStockFlow(request, new StockSaveCallback(errorMessageEvent)).observe(fragment.getViewLifecycleOwner(), new StockFlowSavedObserver(fragment, flowName));
      } else {
         Toast.makeText(fragment.getContext(), "You need to fill Ads link name!", Toast.LENGTH_SHORT).show();
      }
   }
}
