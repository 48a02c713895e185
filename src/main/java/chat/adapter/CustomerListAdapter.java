package chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.model.Customer;

import app.databinding.ItemChatListBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter for the customer chat list. Each row shows the name, photo, last-message date and a read
 * or unread state.
 */
public class CustomerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read from this list by position, and getItemCount follows its size.
     */
    public List<Customer> customers = new ArrayList<>();
    public Context context;
    public CustomerActionListener listener;
    /**
     * Parses last-message times in "yyyy-MM-dd HH:mm:ss". Any other format makes parse throw.
     */
    public SimpleDateFormat dateFormat;


    public CustomerListAdapter(Context context) {
        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    public void setOnItemclickListener(CustomerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final Customer customer = customers.get(position);
        try {
            // Shows the day of the month plus the first three letters of the month name in the
            // default locale. For example, day 7 with month index 2 gives "7 Mar".
            Date dateTime = dateFormat.parse(customer.getLast_message_time());
            ((CustomerViewHolder) holder).binding.date.setText(dateTime.getDate() + " " + new DateFormatSymbols().getMonths()[dateTime.getMonth()].substring(0, 3));
        } catch (Exception e) {
            // A time that fails to parse leaves the date text as it was, and the rest of the row
            // still binds.
            e.printStackTrace();
        }
        ((CustomerViewHolder) holder).binding.profileHolder.setClipToOutline(true);
        final CustomerViewHolder viewHolder = (CustomerViewHolder) holder;
        viewHolder.binding.name.setText(customer.getCustomer_name());
        // TextUtils.isEmpty covers both null and "", so either one shows the bundled avatar.
        if (!TextUtils.isEmpty(customer.getCustomer_photo_url())) {
            com.bumptech.glide.Glide.with(context).asBitmap().load(customer.getCustomer_photo_url()).into(viewHolder.binding.template);
        } else {
            com.bumptech.glide.Glide.with(context).asBitmap().load(R.drawable.avater).into(viewHolder.binding.template);
        }
        // The click and long-press handlers report the position captured at bind time.
        viewHolder.binding.chatHolder.setOnClickListener(new IndexClickListener(this, position));
        viewHolder.binding.chatHolder.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press even when no listener is set.
                if (listener != null) listener.onChatLongPressed(true, position);
                return true;
            }
        });
        // Only the last row hides its separator. Every other row sets it back to visible, because
        // views are recycled.
        if ((customers.size() - 1) == position) {
            viewHolder.binding.separator.setVisibility(View.GONE);
        } else {
            viewHolder.binding.separator.setVisibility(View.VISIBLE);
        }
        // Show the last message as read or unread depending on the seen flags
        if (customer.getCustomer_seen() != null) {
            // In both branches, a false admin_seen gives the unread style and a true one gives the
            // read style. When customer_seen is null, none of these views are touched.
            if (!customer.getCustomer_seen()) {
                if (customer.getAdmin_seen()) {
                    viewHolder.binding.chatHolder.setBackgroundColor(context.getResources().getColor(R.color.white));
                    viewHolder.binding.unseen.setVisibility(View.GONE);
                    viewHolder.binding.view.setVisibility(View.GONE);
                    viewHolder.binding.seen.setVisibility(View.VISIBLE);
                    viewHolder.binding.seen.setText(customer.getLast_message());
                } else {
                    viewHolder.binding.chatHolder.setBackgroundColor(context.getResources().getColor(R.color.white));
                    viewHolder.binding.unseen.setVisibility(View.VISIBLE);
                    viewHolder.binding.view.setVisibility(View.VISIBLE);
                    viewHolder.binding.seen.setVisibility(View.GONE);
                    viewHolder.binding.unseen.setText(customer.getLast_message());
                }
            } else if (!customer.getAdmin_seen()) {
                viewHolder.binding.chatHolder.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.binding.unseen.setVisibility(View.VISIBLE);
                viewHolder.binding.view.setVisibility(View.VISIBLE);
                viewHolder.binding.seen.setVisibility(View.GONE);
                viewHolder.binding.unseen.setText(customer.getLast_message());
            } else {
                viewHolder.binding.chatHolder.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.binding.unseen.setVisibility(View.GONE);
                viewHolder.binding.view.setVisibility(View.GONE);
                viewHolder.binding.seen.setVisibility(View.VISIBLE);
                viewHolder.binding.seen.setText(customer.getLast_message());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_list, viewGroup, false);
        return new CustomerViewHolder(view);
    }

    public interface CustomerActionListener {
        public void onChatSelected(int position);

        /**
         * The adapter's long press always passes true for status.
         */
        public void onChatLongPressed(boolean status, int position);
    }

    /**
     * Keeps the row binding so each bind reuses it instead of looking up views again.
     */
    public class CustomerViewHolder extends RecyclerView.ViewHolder {

        public ItemChatListBinding binding;

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = (ItemChatListBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
