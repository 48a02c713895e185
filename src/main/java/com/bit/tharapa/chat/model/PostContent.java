/*
 * Collects parameters for a chat query: customer and shop ids, a name, a shop flag and paging
 * values, each set through its own setter. It has no Gson annotations, so any Gson serialization
 * keys it by the field names exactly as written.
 */
package com.bit.tharapa.chat.model;

public class PostContent {

    private int customer_id;

    private String name;

    private int shop_id;

    private boolean is_shop;

    private int page;

    private int limit;

    /**
     * Sets only the customer id. The other int fields stay 0, is_shop stays false and name stays
     * null.
     */
    public PostContent(int customer_id){
        this.customer_id = customer_id;
    }

    public PostContent() {

    }

    public int getCustomer_id() {
        return customer_id;
    }

    public int getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }

    public int getShop_id() {
        return shop_id;
    }

    public boolean isIs_shop() {
        return is_shop;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setIs_shop(boolean is_shop) {
        this.is_shop = is_shop;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

}
