/*
 * Holds the menu payload of ResponseMenu: an id and a ProductButton list under content. The list
 * stays null if the JSON omits that key.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuData {

    @SerializedName("id")
    public Integer id;

    @SerializedName("content")
    public List<ProductButton> content = null;

    public List<ProductButton> getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

}
