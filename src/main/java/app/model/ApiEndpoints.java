package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Endpoint strings, one per server action. Every field starts null and stays null until set or
 * filled, so callers must handle a missing endpoint.
 */
public class ApiEndpoints {

    /**
     * central is stored like every other entry; nothing here combines it with the others.
     */
    @SerializedName("central")
    private String central;
    @SerializedName("flow_list")
    private String flowList;
    /**
     * The key is "flow", not "flow_detail", although the field is named flowDetail.
     */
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
     * Setters only assign: no value is checked or trimmed, and getters return exactly what was
     * stored, null or empty included.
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
