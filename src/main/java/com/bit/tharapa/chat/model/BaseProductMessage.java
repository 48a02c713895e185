/*
 * Holds one message item that Gson decodes from JSON, mapping the keys id, type, content and
 * flow_id onto public fields that the getters and setters also expose. Lists of these items appear
 * in FirstLoadFlow, ProductFlowInfo and WelcomeMessages.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseProductMessage {

    @SerializedName("id")
    public Integer id;

    @SerializedName("type")
    public Integer type;

    @SerializedName("content")
    public List<ProductContent> content = null;

    @SerializedName("flow_id")
    public Integer flowId;

    public List<ProductContent> getContent() {
        return content;
    }

    public Integer getFlowId() {
        return flowId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public void setContent(List<ProductContent> content) {
        this.content = content;
    }

    public void setFlowId(Integer flowId) {
        this.flowId = flowId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }


}
