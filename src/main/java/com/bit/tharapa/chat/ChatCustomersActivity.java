/*
 * Lists the chat customers of the current shop and opens a conversation for the one tapped.
 * onCreate builds the view binding, the API client from the stored user token, the list adapter
 * and the styled search view, and installs the adapter callbacks. loadCustomers then fills the
 * list on every onResume, and its subscription is disposed in onPause. The customers field and the
 * adapter share one list, so positions the adapter reports index the same customers, and a long
 * press opens a delete confirmation whose listeners get this activity and the row position.
 */
package com.bit.tharapa.chat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.model.Customer;
import com.bit.tharapa.chat.model.PostContent;
import com.bit.tharapa.chat.model.ResponseCustomer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.chat.listeners.ChatCustomerConfirmListener;
import app.chat.listeners.ChatCustomersDismissListener;
import app.chat.listeners.CustomerSearchListener;
import chat.adapter.CustomerListAdapter;
import chat.api.ChatApiClient;
import app.databinding.ChatUserListBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatCustomersActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public ChatUserListBinding binding;
    public ChatApiClient chatRepository;
    public List<Customer> customers = new ArrayList<>();
    public CustomerListAdapter customerAdapter;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog deleteDialog;
    private io.reactivex.disposables.Disposable customersRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_user_list);

        prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        String userToken = prefs.getString("USER_TOKEN", "");
        chatRepository = ChatApiClient.getInstance(userToken, this);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.setHasFixedSize(true);
        customerAdapter = new CustomerListAdapter(this);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setAdapter(customerAdapter);

        // The loading view stays visible until a non-null response or an error arrives.
        binding.loading.setVisibility(View.VISIBLE);
        binding.empty.setVisibility(View.GONE);

        // create alert dialog builder.
        dialogBuilder = new AlertDialog.Builder(this);

        // to open keyboard
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        // The platform SearchView's inner text field and plate have no public id constants, so
        // they are found by name through getIdentifier; the text field's layout height is then set
        // to fill its parent.
        int id = getResources().getIdentifier("android:id/search_src_text", null, null);
        EditText editText = binding.searchView.findViewById(id);
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        int searchPlateId = getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlate = binding.searchView.findViewById(searchPlateId);
        searchPlate.setBackgroundColor(0);

        // Both colours set on the plate have alpha 0, so its background ends up transparent.
        searchPlate.setBackgroundColor(Color.parseColor("#00FFFFFF"));

        // Looks up the same text field again inside the plate and styles it only when it is found.
        TextView searchText = searchPlate.findViewById(id);
        if (searchText != null) {
            searchText.setTextColor(getResources().getColor(R.color.dark_txt));
            searchText.setHintTextColor(getResources().getColor(R.color.text_color));
            searchText.setFocusable(true);
        }

        binding.searchView.setOnQueryTextListener(new CustomerSearchListener(this));
        // Parses last_message_time strings in exactly this pattern. It is created once and reused
        // by every onChatSelected call.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        customerAdapter.listener = new CustomerListAdapter.CustomerActionListener() {
            @Override
            public void onChatLongPressed(boolean state, int position) {

                // A false state leaves the dialog unshown. Each true state rebuilds a dialog from
                // the shared builder with this row's position and keeps it in deleteDialog.
                if (state) {
                    dialogBuilder.setMessage("Are you sure want to delete?");
                    dialogBuilder.setPositiveButton("Ok", new ChatCustomerConfirmListener(ChatCustomersActivity.this, position));
                    dialogBuilder.setNegativeButton("Cancel", new ChatCustomersDismissListener(ChatCustomersActivity.this));
                    deleteDialog = dialogBuilder.create();
                    deleteDialog.show();
                }
            }

            @Override
            public void onChatSelected(int position) {

                Intent i = new Intent(getApplicationContext(), ChatDetailActivity.class);
                // position indexes the customers field, which onNext sets to the same list the
                // adapter displays.
                i.putExtra("customer_id", customers.get(position).getCustomer_id());
                i.putExtra("customer_name", customers.get(position).getCustomer_name());
                if (!TextUtils.isEmpty(customers.get(position).getCustomer_photo_url())) {
                    i.putExtra("profile_url", customers.get(position).getCustomer_photo_url());
                }
                try {
                    Date date = inputFormat.parse(customers.get(position).getLast_message_time());
                    // Date.getDate gives the day of the month and getMonth a zero-based index into
                    // the locale's month names, of which the first three letters are kept. A parse
                    // failure is printed, recent_date is left out and the activity still starts.
                    i.putExtra("recent_date", date.getDate() + " " + new DateFormatSymbols().getMonths()[date.getMonth()].substring(0, 3));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // shop_id is stored as a long and narrowed to int, the same way loadCustomers
                // sends it.
                i.putExtra("shop_id", (int) prefs.getLong("shop_id", 0L));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);

            }
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing stops the pending request so its callbacks no longer change the views while
        // paused. The next onResume starts a new one.
        if (customersRequest != null) {
            customersRequest.dispose();
            customersRequest = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with a fresh PostContent on each resume, so the list is refreshed after
        // returning from a chat.
        loadCustomers(new PostContent());
    }

    public void loadCustomers(PostContent post) {

        // Overwrites any shop_id already set on post; a missing preference sends 0.
        post.setShop_id((int) prefs.getLong("shop_id", 0L));
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // callbacks change view visibility.
        chatRepository.fetchCustomers(post).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResponseCustomer>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // Kept so onPause can cancel this request.
                customersRequest = d;
            }

            @Override
            public void onNext(ResponseCustomer response) {
                if (response != null) {
                    /*** load chat users ***/

                    binding.loading.setVisibility(View.GONE);

                    // An empty result hides the list and shows the empty text, but customers and
                    // the adapter keep the previous list.
                    if (response.getCustomers().size() > 0) {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);

                        // Assigning the same list object to both keeps adapter positions and
                        // customers.get(position) in step.
                        customers = response.getCustomers();
                        customerAdapter.customers = customers;
                        customerAdapter.notifyDataSetChanged();
                    } else {
                        binding.recycler.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A list already shown stays; with none, the empty text shows.
                binding.loading.setVisibility(View.GONE);
                // customers is replaced only by non-empty responses, so it is empty here only if
                // no earlier load returned any customers.
                if (customers.isEmpty()) {
                    binding.empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
