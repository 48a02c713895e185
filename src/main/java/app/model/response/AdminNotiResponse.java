package app.model.response;

/**
 * One page of the notifications sent to the page's admins.
 */
public class AdminNotiResponse extends PagingResponse<AdminNotification> {
}
