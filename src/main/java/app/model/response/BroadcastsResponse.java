package app.model.response;

import app.model.Broadcast;

/**
 * One page of the page's broadcast history.
 */
public class BroadcastsResponse extends PagingResponse<Broadcast> {
}
