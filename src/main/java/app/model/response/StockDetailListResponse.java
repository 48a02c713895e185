package app.model.response;

import app.model.StockItem;

/**
 * One page of the page's stock list.
 */
public class StockDetailListResponse extends PagingResponse<StockItem> {
}
