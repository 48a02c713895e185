/*
 * Reply to a flow request with a result code, a message and the id of the flow under flow_id.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public class FlowResponse {

    @SerializedName("result")
    private Integer result;

    /**
     * Boxed, so an absent flow_id stays null rather than reading as 0.
     */
    @SerializedName("flow_id")
    private Integer flowId;

    @SerializedName("message")
    private String message;

    public Integer getFlowId() {
        return flowId;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResult() {
        return result;
    }

    public void setFlowId(Integer flowId) {
        this.flowId = flowId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
