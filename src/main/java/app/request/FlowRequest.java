/*
 * Identifies a flow by an id sent as JSON key id plus a page_id; getFlowId and setFlowId read and
 * write that same id field.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class FlowRequest { 
	@SerializedName("id") 
	public long id;

	@SerializedName("page_id")
	public long pageId;

	public long getPageId() {
		return pageId;
	}
 	 
	public long getFlowId() {
		return id;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}

	public void setFlowId(long id){this.id=id;}
}
