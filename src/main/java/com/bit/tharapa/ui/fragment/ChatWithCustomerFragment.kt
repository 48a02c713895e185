/*
 * Lists the customers who have chatted with the shop, using the token and shop id kept in this
 * app's shared preferences. onViewCreated sets up preferences, the API client, the adapter, search
 * styling and the row tap and long-press handlers. onResume then fetches the list through RxJava,
 * and onPause cancels that request. Each response updates the shared customers list, the adapter
 * and the loading or empty views, and broadcasts the unread total. Taps index into customers to
 * open ChatDetailActivity, and long presses open a delete confirmation whose OK listener receives
 * the row position.
 */
package com.bit.tharapa.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import chat.adapter.CustomerListAdapter
import chat.api.ChatApiClient
import app.databinding.ChatUserListBinding
import app.ui.callbacks.BaseBindingFragment
import app.ui.callbacks.ChatCustomerClickListener
import app.ui.callbacks.ChatDismissListener
import app.ui.callbacks.ChatSearchListener
import com.bit.tharapa.R
import com.bit.tharapa.chat.ChatDetailActivity
import com.bit.tharapa.chat.model.Customer
import com.bit.tharapa.chat.model.PostContent
import com.bit.tharapa.chat.model.ResponseCustomer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat

class ChatWithCustomerFragment  : BaseBindingFragment<ChatUserListBinding>(){
    companion object {
        const val MESSAGE_REQUEST_CODE = 0
    }

    /**
     * Every resume reloads with a fresh PostContent; loadCustomers fills in the shop id itself.
     */
    override fun onResume() {
        super.onResume()
        var pc= PostContent()
        loadCustomers(pc)
    }

    /**
     * Disposing before the fragment pauses drops any response still in flight. Clearing the field
     * lets the next resume store a new subscription.
     */
    override fun onPause() {
        customersDisposable?.dispose()
        customersDisposable = null
        super.onPause()
    }

    override fun onResult(errorMessage: String) {
        TODO("Not yet implemented")
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChatUserListBinding {
        return ChatUserListBinding.inflate(inflater, container, false)
    }

    /**
     * loadCustomers dereferences sharedPreferences and repository2 with !!, so it relies on
     * onViewCreated having run first, which the fragment lifecycle guarantees before onResume.
     */
    var sharedPreferences: SharedPreferences? = null
    var repository2: ChatApiClient? = null
    var customerAdapter: CustomerListAdapter? = null
    /**
     * Row positions from the adapter are used as indexes here, so this list has to hold what the
     * adapter was last given.
     */
    var customers: List<Customer> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferences=requireActivity().getSharedPreferences(requireActivity().packageName + "_preferences", Context.MODE_PRIVATE)
        repository2= ChatApiClient.getInstance(sharedPreferences!!.getString("USER_TOKEN", ""),requireContext())

        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recycler.setHasFixedSize(true)

        customerAdapter = CustomerListAdapter(requireContext())
        binding.recycler.isNestedScrollingEnabled=false
        binding.recycler.adapter = customerAdapter
        binding.loading.visibility = View.VISIBLE
        binding.empty.visibility = View.GONE
       dialogBuilder= AlertDialog.Builder(requireContext())

        // The keyboard is only requested when the activity already has a focused view.
        if (requireActivity().currentFocus != null) {
            val imm : InputMethodManager? =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT)

        }
        // Let the search field fill the view's height and drop the search plate's background
        val id: Int = resources.getIdentifier("android:id/search_src_text", null, null)
        val textView = binding.searchView.findViewById<View>(id) as EditText
        textView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        val search_plate: Int = resources.getIdentifier("android:id/search_plate", null, null)
        val searchView = binding.searchView.findViewById<View>(search_plate) as View
        searchView.setBackgroundColor(Color.TRANSPARENT)
        searchView.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        // The text view is looked up again inside the plate, and is only recoloured and made
        // focusable when it is nested there.
        val searchText: TextView? = searchView.findViewById(id)
        if(searchText!=null){
            searchText.setTextColor(resources.getColor(R.color.dark_txt))
            searchText.setHintTextColor(resources.getColor(R.color.text_color))
            searchText.isFocusable=true
        }
        binding.searchView.setOnQueryTextListener(ChatSearchListener(this))
        // The pattern has to match last_message_time; when parsing fails the exception is caught,
        // the recent_date extra is simply left out and the chat still opens.
        val format  =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        customerAdapter!!.setOnItemclickListener(object : CustomerListAdapter.CustomerActionListener {
            override fun onChatSelected(pos: Int) {

                val intent =  Intent(requireContext(), ChatDetailActivity::class.java)
                intent.putExtra("customer_id",customers[pos].customer_id.toInt())
                intent.putExtra("customer_name", customers[pos].customer_name)
                if(!TextUtils.isEmpty(customers[pos].customer_photo_url))
                    intent.putExtra("profile_url",customers[pos].customer_photo_url)
                try {
                    val dt = format.parse(customers[pos].last_message_time)

                    // Day of month plus the first three letters of the month name in the default
                    // locale: day 5 with month index 0 gives "January", so "5 Jan".
                    val day = dt.date
                    val monthName:String = DateFormatSymbols().months[dt.month]
                    val moY =  monthName.substring(0, 3);
                    intent.putExtra("recent_date", day.toString()+" "+moY)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
                // The shop id is stored as a Long but passed as an Int; a missing key yields 0.
                intent.putExtra("shop_id",sharedPreferences!!.getLong("shop_id",0L).toInt())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent,null)
            }

            // One builder is reused, so each long press overwrites its message and buttons, then
            // creates and shows a new dialog bound to that row's position.
            override fun onChatLongPressed(isChatLong: Boolean, position: Int) {
                if(isChatLong){
                    dialogBuilder!!.setMessage("Are you sure want to delete?")
                    dialogBuilder!!.setPositiveButton("Ok", ChatCustomerClickListener(this@ChatWithCustomerFragment,position))
                    dialogBuilder!!.setNegativeButton("Cancel", ChatDismissListener(this@ChatWithCustomerFragment))
                    deleteDialog=dialogBuilder!!.create()
                    deleteDialog!!.show()
                }
            }
        })
    }
    /**
     * Holds the most recently created delete dialog.
     */
    var deleteDialog: AlertDialog? = null

    private var customersDisposable: Disposable? = null

    var dialogBuilder: AlertDialog.Builder? = null

    fun loadCustomers(content: PostContent) {
        // Any shop id already set on the content is replaced by the stored one.
        content.shop_id=sharedPreferences!!.getLong("shop_id",0L).toInt()



        // The fetch runs on the IO scheduler and results come back on the main thread, because
        // onNext and onError change views.
        repository2!!.fetchCustomers(content)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseCustomer> {
                    // Kept so that onPause can cancel this subscription.
                    override fun onSubscribe(d: Disposable) {
                        customersDisposable = d
                    }
                    override fun onNext(responseCustomer: ResponseCustomer) {
                        if (binding != null) {
                            binding.loading.visibility = View.GONE
                        }

                        val context = requireContext()
                        val unReadCount = responseCustomer.shop.unReadCount
                        // Broadcasts the shop's unread total, sending 0 when the response has
                        // none.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.bit.tharapa.action.SendBroadcastForChat").putExtra("chat_msg_total", unReadCount ?: 0))
                        // An empty response only switches to the empty view; the customers list
                        // and the adapter keep whatever they held before.
                        if (responseCustomer.customers.size > 0) {
                            binding.recycler.visibility = View.VISIBLE
                            binding.empty.visibility = View.GONE
                            customers = responseCustomer.customers
                            customerAdapter!!.setCustomers(customers)
                            customerAdapter!!.notifyDataSetChanged()
                        } else {
                            binding.recycler.visibility = View.GONE
                            binding.empty.visibility = View.VISIBLE
                        }

                    }

                    // After a failed load the empty view appears only if nothing was loaded
                    // earlier, so a list that is already shown stays visible.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        binding.loading.visibility = View.GONE
                        binding.empty.visibility = if (customers.isEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun onComplete() {}
                })
    }

}
