/*
 * Supplies the app's server URLs. A lazily created shared instance goes with a static
 * SharedPreferences file named "sp_central". Each URL getter reads a stored string by key and
 * falls back to a string resource when the key is absent. The instance also carries Gson-mapped
 * endpoint fields with plain getters and setters, which the URL getters never read. getInstance
 * must run before any URL getter, because those getters read the static prefs directly and would
 * fail while it is still null.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.bit.tharapa.R;
import com.bit.tharapa.TharapaApplication;
import com.google.gson.annotations.SerializedName;

public class ApiEndpoints {

    /**
     * Public and mutable; if either this or prefs is set to null, the next getInstance call
     * rebuilds both.
     */
    public static ApiEndpoints instance;
    public static SharedPreferences prefs;

    /**
     * Rebuilds when either static is null, so clearing prefs alone also yields a new instance. It
     * reads TharapaApplication.appContext, which must already be set by the time of the first
     * call.
     */
    public static ApiEndpoints getInstance() {
        if (instance == null || prefs == null) {
            instance = new ApiEndpoints();
            prefs = TharapaApplication.appContext.getSharedPreferences("sp_central", Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * General form of the fixed getters below: it returns the stored value for key, else the
     * resource string for defaultResId. For example, getServerUrl("central", R.string.central_api)
     * returns the same as getCentralUrl().
     */
    public String getServerUrl(String key, int defaultResId) {
        return prefs.getString(key, TharapaApplication.appContext.getString(defaultResId));
    }

    public String getCentralUrl() {
        return prefs.getString("central", TharapaApplication.appContext.getString(R.string.central_api));
    }

    /**
     * The preference keys are separate from the Gson names further down: this reads "broadcasts",
     * while the field below maps "broadcast_list". Renaming one does not affect the other.
     */
    public String getSearchUrl() {
        return prefs.getString("broadcasts", TharapaApplication.appContext.getString(R.string.broadcasts_list_api));
    }

    public String getFlowsUrl() {
        return prefs.getString("flow_list", TharapaApplication.appContext.getString(R.string.flow_list_api));
    }

    public String getRegisterUrl() {
        return prefs.getString("page-register", TharapaApplication.appContext.getString(R.string.page_register));
    }

    /**
     * The key contains a slash; SharedPreferences treats it as an ordinary string key.
     */
    public String getLoginUrl() {
        return prefs.getString("pages/fb-login", TharapaApplication.appContext.getString(R.string.page_facebook_login));
    }

    public String getOrderListUrl() {
        return prefs.getString("sales-orders-new", TharapaApplication.appContext.getString(R.string.sale_order_new));
    }

    public String getSendMessageUrl() {
        return prefs.getString("message/send", TharapaApplication.appContext.getString(R.string.chat_send_message));
    }

    /**
     * These names drive Gson deserialization of an endpoint set. The values live only on this
     * object and are not copied into prefs by any code here.
     */
    @SerializedName("central")
    private String central;
    @SerializedName("flow_list")
    private String flowList;
    @SerializedName("flow")
    private String flowDetail;
    @SerializedName("flow_delete")
    private String flowDelete;
    @SerializedName("broadcast_list")
    private String broadcastList;
    @SerializedName("stock_list")
    private String stockList;
    @SerializedName("stock_delete")
    private String stockDelete;
    @SerializedName("stock_img_update")
    private String stockImgUpdate;
    @SerializedName("stock_create")
    private String stockCreate;
    @SerializedName("create_gallery")
    private String createGallery;
    @SerializedName("post_to_fb")
    private String postToFb;
    @SerializedName("change_order_status")
    private String changeOrderStatus;
    @SerializedName("order_list")
    private String orderList;
    @SerializedName("pages")
    private String pages;
    @SerializedName("login")
    private String login;

    /**
     * The remaining accessors just read and write the fields, with no validation and no fallback;
     * each returns null until set or deserialized.
     */
    public void setCentral(String central) {
        this.central = central;
    }

    public String getCentral() {
        return central;
    }

    public String getFlowList() {
        return flowList;
    }

    public void setFlowList(String flowList) {
        this.flowList = flowList;
    }

    public void setFlowDetail(String flowDetail) {
        this.flowDetail = flowDetail;
    }

    public String getFlowDetail() {
        return flowDetail;
    }

    public void setFlowDelete(String flowDelete) {
        this.flowDelete = flowDelete;
    }

    public String getFlowDelete() {
        return flowDelete;
    }

    public void setBroadcastList(String broadcastList) {
        this.broadcastList = broadcastList;
    }

    public String getBroadcastList() {
        return broadcastList;
    }

    public void setStockList(String stockList) {
        this.stockList = stockList;
    }

    public String getStockList() {
        return stockList;
    }

    public void setStockDelete(String stockDelete) {
        this.stockDelete = stockDelete;
    }

    public String getStockDelete() {
        return stockDelete;
    }

    public void setStockImgUpdate(String stockImgUpdate) {
        this.stockImgUpdate = stockImgUpdate;
    }

    public String getStockImgUpdate() {
        return stockImgUpdate;
    }

    public void setStockCreate(String stockCreate) {
        this.stockCreate = stockCreate;
    }

    public String getStockCreate() {
        return stockCreate;
    }

    public void setCreateGallery(String createGallery) {
        this.createGallery = createGallery;
    }

    public String getCreateGallery() {
        return createGallery;
    }

    public void setPostToFb(String postToFb) {
        this.postToFb = postToFb;
    }

    public String getPostToFb() {
        return postToFb;
    }

    public void setChangeOrderStatus(String changeOrderStatus) {
        this.changeOrderStatus = changeOrderStatus;
    }

    public String getChangeOrderStatus() {
        return changeOrderStatus;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public String getOrderList() {
        return orderList;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getPages() {
        return pages;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
}
