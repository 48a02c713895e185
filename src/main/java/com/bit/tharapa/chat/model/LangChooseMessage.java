/*
 * Holds a language-choice prompt as Gson decodes it: an id, a flow id, a numeric type and a
 * LangChooseContent body. Chat and ResponseGetStart each hold one of these.
 */
package com.bit.tharapa.chat.model;

import com.google.gson.annotations.SerializedName;

public class LangChooseMessage {

    /**
     * Unlike the other fields, id has a getter but no setter. Outside Gson decoding, it can only
     * be changed by writing the public field directly.
     */
    @SerializedName("id")
    public Integer id;

    @SerializedName("flow_id")
    public Integer flowId;

    @SerializedName("type")
    public Integer type;

    @SerializedName("content")
    public LangChooseContent content;

    public LangChooseContent getContent() {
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

    public void setContent(LangChooseContent content) {
        this.content = content;
    }

    public void setFlowId(Integer flowId) {
        this.flowId = flowId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
