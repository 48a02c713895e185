package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.bit.tharapa.R;
import com.bit.tharapa.TharapaApplication;

public class ApiEndpoints {

    public static ApiEndpoints instance;
    public static SharedPreferences prefs;

    /**
     * Both fields are rebuilt if either one is null, so prefs is never used unset.
     */
    public static ApiEndpoints getInstance() {
        if (instance == null || prefs == null) {
            instance = new ApiEndpoints();
            prefs = TharapaApplication.appContext.getSharedPreferences("sp_central", Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * Each getter returns the value stored under its key, or the built-in resource URL if none is
     * stored. The keys, slashes and dashes included, must match whatever writes "sp_central".
     */
    public String getCentralUrl() {
        return prefs.getString("central", TharapaApplication.appContext.getString(R.string.central_api));
    }

    public String getBroadcastsUrl() {
        return prefs.getString("broadcasts", TharapaApplication.appContext.getString(R.string.broadcasts_list_api));
    }

    public String getFlowListUrl() {
        return prefs.getString("flow_list", TharapaApplication.appContext.getString(R.string.flow_list_api));
    }

    public String getPageRegisterUrl() {
        return prefs.getString("page-register", TharapaApplication.appContext.getString(R.string.page_register));
    }

    public String getPageFacebookLoginUrl() {
        return prefs.getString("pages/fb-login", TharapaApplication.appContext.getString(R.string.page_facebook_login));
    }

    public String getSaleOrderNewUrl() {
        return prefs.getString("sales-orders-new", TharapaApplication.appContext.getString(R.string.sale_order_new));
    }

    public String getChatSendUrl() {
        return prefs.getString("message/send", TharapaApplication.appContext.getString(R.string.chat_send_message));
    }
    
}
