package app.api.service;

import app.request.AddLabelRequest;
import app.request.AdminNotiRequest;
import app.request.AllAnalyticsRequest;
import app.request.AllLabelRequest;
import app.request.AnalyticsAutoRequest;
import app.request.AssignUserRequest;
import app.api.request.AttachmentListRequest;
import app.api.request.AttachmentRequest;
import app.request.BusinessRegisterRequest;
import app.request.CalculateDeliveryRequest;
import app.api.request.CampaignListRequest;
import app.api.request.CategoryCreateRequest;
import app.request.CategoryRequest;
import app.request.ChatDetailRequest;
import app.api.request.ContactRequest;
import app.request.CourseListRequest;
import app.api.request.CreateOrderRequest;
import app.request.CustomerListRequest;
import app.api.request.DeleteContactRequest;
import app.api.request.DeleteOrderRequest;
import app.api.request.DeleteProductRequest;
import app.request.DeletePromotionRequest;
import app.api.request.DeleteRecordRequest;
import app.api.request.DisputeRequest;
import app.request.FlowRangeRequest;
import app.request.FlowRequest;
import app.api.request.FolderRequest;
import app.request.FormListRequest;
import app.request.GetPageInfoRequest;
import app.request.GetQARequest;
import app.api.request.InviteRequest;
import app.api.request.InvoiceListRequest;
import app.api.request.InvoiceSearchRequest;
import app.request.OrderHistoryRequest;
import app.request.OrderListRequest;
import app.api.request.OrderSearchItem;
import app.api.request.OrderSearchRequest;
import app.api.request.OrderStatusUpdateRequest;
import app.request.PointUpdateRequest;
import app.api.request.ProductRequest;
import app.request.PromotionListRequest;
import app.request.PromotionProductListRequest;
import app.request.PromotionStatusRequest;
import app.request.QAndARequest;
import app.request.ReSendBroadcastRequest;
import app.request.ReadAdminNotiRequest;
import app.request.RelatedPageRequest;
import app.request.RemoveLabelRequest;
import app.api.request.ReportRequest;
import app.api.request.SearchRecordsRequest;
import app.api.request.SearchRequest;
import app.request.SentimentRequest;
import app.request.SetWebsiteRequest;
import app.request.SizeRequest;
import app.request.StockFlowRequest;
import app.request.StockItem;
import app.request.StockListRequest;
import app.api.request.SubscriptionListRequest;
import app.api.request.TicketListRequest;
import app.api.request.UpdateAttachmentRequest;
import app.api.request.UpdateFolderRequest;
import app.api.request.UpdateGroupRequest;
import app.api.request.UpdateInvoiceRequest;
import app.api.request.UpdateItemRequest;
import app.api.request.UpdateLabelRequest;
import app.api.request.UpdateNoteRequest;
import app.api.request.UpdateOrderRequest;
import app.api.request.UpdateRecordRequest;
import app.api.request.UpdateShipmentRequest;
import app.api.request.UpdateSubscriptionRequest;
import app.api.request.UpdateTicketRequest;
import app.api.request.UpdateUserRequest;
import app.api.request.UpdateWebhookRequest;
import app.request.UserLabelsRequest;
import app.api.request.UserListRequest;
import app.api.request.WebhookRequest;
import app.api.response.ActionResponse;
import app.api.response.AttachmentListResponse;
import app.api.response.AttachmentResponse;
import app.api.response.AttachmentUpdateResponse;
import app.model.response.BaseResponse;
import app.model.response.BroadcastsResponse;
import app.api.response.CampaignResponse;
import app.api.response.CampaignSearchResponse;
import app.api.response.CampaignUpdateResponse;
import app.api.response.CategoryResponse;
import app.api.response.CommentResponse;
import app.api.response.ContactItem;
import app.model.response.DataResponse;
import app.api.response.DeleteItemResponse;
import app.api.response.DeleteProductResponse;
import app.api.response.DeleteRecordResponse;
import app.api.response.EventResponse;
import app.api.response.EventUpdateResponse;
import app.model.response.FileResponse;
import app.api.response.FolderResponse;
import app.api.response.FolderUpdateResponse;
import app.api.response.GoalListResponse;
import app.api.response.InvoiceListResponse;
import app.api.response.InvoiceResponse;
import app.api.response.InvoiceSearchResponse;
import app.api.response.ItemResponse;
import app.api.response.ItemUpdateResponse;
import app.api.response.MessageEventResponse;
import app.api.response.MessageResponse;
import app.api.response.NoteItem;
import app.api.response.NoteResponse;
import app.api.response.NotificationResponse;
import app.api.response.OrderEntry;
import app.api.response.OrderResponse;
import app.api.response.OrderStatusResponse;
import app.model.response.PaginatedResponse;
import app.api.response.ProductPageResponse;
import app.api.response.ProductResponse;
import app.api.response.ProductSearchResponse;
import app.api.response.ProductUpdateResponse;
import app.api.response.QuoteResponse;
import app.api.response.RecordListItem;
import app.api.response.RecordResponse;
import app.api.response.RefundResponse;
import app.api.response.ReportUpdateResponse;
import app.api.response.SearchRecordsResponse;
import app.api.response.ServerInfoResponse;
import app.api.response.SessionResponse;
import app.api.response.SettingsResponse;
import app.api.response.ShipmentListResponse;
import app.api.response.ShipmentUpdateResponse;
import app.model.response.StatusResponse;
import app.api.response.SubscriptionListResponse;
import app.api.response.SubscriptionResponse;
import app.api.response.SubscriptionUpdateResponse;
import app.api.response.TagResponse;
import app.api.response.TagsResponse;
import app.api.response.TicketListResponse;
import app.api.response.TicketResponse;
import app.api.response.TicketSearchResponse;
import app.api.response.TokenResponse;
import app.api.response.UserListResponse;
import app.api.response.WebhookUpdateResponse;
import app.model.Account;
import app.model.Category;
import app.model.Label;
import app.model.SubCategory;
import app.model.Team;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BroadcastsResponse> createContact(@Header("Authorization") String apiKey, @Url String url, @Body ContactRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> createOrder(@Header("Authorization") String apiKey, @Url String url, @Body CreateOrderRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<InvoiceResponse> createInvoice(@Header("Authorization") String apiKey, @Url String url, @Body SizeRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> createPayment(@Header("Authorization") String apiKey, @Url String url, @Body SetWebsiteRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<TicketResponse> createTicket(@Header("Authorization") String apiKey, @Url String url, @Body PromotionStatusRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<NoteResponse> createNote(@Header("Authorization") String apiKey, @Url String url, @Body GetPageInfoRequest request);

  /**
   * The type argument of DataResponse tells the converter what each entry is read into, so
   * changing it changes how the JSON is parsed.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DataResponse<SubCategory>> fetchUsers(@Header("Authorization") String apiKey, @Url String url, @Body FormListRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<CampaignResponse> createCampaign(@Header("Authorization") String apiKey, @Url String url, @Body FlowRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<SubscriptionResponse> createSubscription(@Header("Authorization") String apiKey, @Url String url, @Body PointUpdateRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> createReport(@Header("Authorization") String apiKey, @Url String url, @Body ReportRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ProductResponse> createProduct(@Header("Authorization") String apiKey, @Url String url, @Body ProductRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<TagResponse> createTag(@Header("Authorization") String apiKey, @Url String url, @Body StockItem tagRequest);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<CategoryResponse> createCategory(@Header("Authorization") String apiKey, @Url String url, @Body CategoryCreateRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<TagsResponse> fetchTags(@Header("Authorization") String apiKey,
      @Url String url);

  @Multipart
  @POST
  Call<FileResponse> uploadFiles(@Header("Authorization") String apiKey, @Url String url, @Part MultipartBody.Part[] file, @Part("type") RequestBody type);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FolderResponse> createFolder(@Header("Authorization") String apiKey, @Url String url, @Body FolderRequest folderRequest);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  j.a.d<SessionResponse> createSession(@Header("Authorization") String apiKey, @Url String url, @Body CalculateDeliveryRequest chatRequest);

  /**
   * No Authorization parameter exists, so the request goes out without that header. The
   * credentials travel only in the JSON body.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<TokenResponse> createToken(@Url String url, @Body BusinessRegisterRequest form);

  /**
   * This is the same request shape as fetchUsers. Only the element type read from the response
   * differs.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DataResponse<Category>> fetchGroups(@Header("Authorization") String apiKey, @Url String url, @Body FormListRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> createWebhook(@Header("Authorization") String apiKey, @Url String url, @Body WebhookRequest chatRequest);

  /**
   * This shares FormListRequest with the other DataResponse fetches. Entries are read as Label.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DataResponse<Label>> fetchLabels(@Header("Authorization") String apiKey, @Url String url, @Body FormListRequest chatRequest);

  /**
   * No Authorization parameter exists, so this request is sent without that header.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<AttachmentResponse> createAttachment(@Url String url, @Body AttachmentRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<CommentResponse> createComment(@Header("Authorization") String apiKey, @Url String url, @Body ChatDetailRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  j.a.d<List<ItemResponse>> fetchItems(@Header("Authorization") String apiKey, @Url String url, @Body CustomerListRequest form);

  /**
   * The response is read as a bare JSON array of MessageResponse rather than an object wrapping
   * one.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<List<MessageResponse>> fetchMessages(@Header("Authorization") String apiKey, @Url String url, @Body OrderHistoryRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> createGoal(@Header("Authorization") String apiKey, @Url String url, @Body PromotionProductListRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<RecordResponse> createRecord(@Header("Authorization") String apiKey, @Url String url, @Body AssignUserRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<EventResponse> createEvent(@Header("Authorization") String apiKey, @Url String url, @Body FlowRangeRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  j.a.d<List<OrderResponse>> fetchOrders(@Header("Authorization") String apiKey, @Url String url, @Body OrderListRequest form);

  /**
   * A GET carries no body. The fixed Content-Type is still added as a plain request header.
   */
  @GET
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  Call<SettingsResponse> fetchSettings(@Url String url);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<SearchRecordsResponse> searchRecords(@Header("Authorization") String apiKey, @Url String url, @Body SearchRecordsRequest searchRecordsRequest, @Query("page") String page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<QuoteResponse> createQuote(@Header("Authorization") String apiKey, @Url String url, @Body RemoveLabelRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> createShipment(@Header("Authorization") String apiKey, @Url String url, @Body AllLabelRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<NotificationResponse> createNotification(@Header("Authorization") String apiKey, @Url String url, @Body UserLabelsRequest userLabelsRequest);

  /**
   * The element type given to PaginatedResponse is kept at runtime, so the converter builds
   * OrderSearchItem entries. Changing it changes what the JSON items are read into. A null page
   * drops the "page" parameter.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PaginatedResponse<OrderSearchItem>> searchOrders(@Header("Authorization") String apiKey, @Url String url, @Body OrderSearchRequest searchFormRequest, @Query("page") String page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ActionResponse> createInvite(@Header("Authorization") String apiKey, @Url String url, @Body InviteRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<RefundResponse> createRefund(@Header("Authorization") String apiKey, @Url String url, @Body GetQARequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> createDispute(@Header("Authorization") String apiKey, @Url String url, @Body DisputeRequest form);

  /**
   * No Authorization header is taken here. The url and body are all the server receives from this
   * method.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<AttachmentResponse> updateContact(@Url String url, @Body AdminNotiRequest notification);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ActionResponse> updateOrder(@Header("Authorization") String apiKey, @Url String url, @Body UpdateOrderRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BroadcastsResponse> updateInvoice(@Header("Authorization") String apiKey, @Url String url, @Body UpdateInvoiceRequest form);

  /**
   * A null page omits the query parameter, and the body is serialized as JSON whatever page is
   * sent.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ProductSearchResponse> searchProducts(@Header("Authorization") String apiKey, @Url String url, @Body SearchRequest searchRequest, @Query("page") String page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ProductUpdateResponse> updateProduct(@Header("Authorization") String apiKey, @Url String url, @Body StockFlowRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ProductPageResponse> searchProductsByPage(@Header("Authorization") String apiKey, @Body RelatedPageRequest searchRequest,
      @Url String url, @Query("page") int page);

  /**
   * This shares FormListRequest with the other DataResponse fetches. Entries are read as Account.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DataResponse<Account>> fetchAccounts(@Header("Authorization") String apiKey, @Url String url, @Body FormListRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BroadcastsResponse> updateRecord(@Header("Authorization") String apiKey, @Url String url, @Body UpdateRecordRequest form);

  /**
   * No Authorization header is taken, unlike the other update calls in this interface.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<CampaignUpdateResponse> updateCampaign(@Url String url, @Body GetQARequest searchFormRequest);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<CampaignSearchResponse> searchCampaigns(@Header("Authorization") String apiKey, @Url String url, @Body StockListRequest searchFormRequest, @Query("page") String page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> updateTicket(@Header("Authorization") String apiKey, @Url String url, @Body UpdateTicketRequest searchFormRequest);

  /**
   * No Authorization header is taken. Only the url and the JSON body are sent.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> updateNote(@Url String url, @Body UpdateNoteRequest searchFormRequest);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FolderUpdateResponse> updateFolder(@Header("Authorization") String apiKey, @Url String url, @Body UpdateFolderRequest form);

  @Headers("Accept: application/json")
  @POST
  Call<DeleteItemResponse> deleteItem(@Header("Authorization") String apiKey, @Url String url);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<SubscriptionUpdateResponse> updateSubscription(@Header("Authorization") String apiKey,
      @Url String url,
      @Body UpdateSubscriptionRequest form);

  /**
   * Like fetchTags, this posts an empty body labelled application/json, and all input travels in
   * the url.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<StatusResponse> fetchStatus(@Header("Authorization") String apiKey,
      @Url String url);

  /**
   * Each field goes as its own form part under the name given. A null RequestBody skips that part
   * rather than sending an empty one. The timestamp is sent as whatever text the caller put in the
   * body; no format or unit is imposed here.
   */
  @Multipart
  @POST
  Call<MessageEventResponse> createMessageEvent(
      @Header("Authorization") String apiKey,
      @Url String url,
      @Part("fb_subscriber_id") RequestBody fbSubscriberId,
      @Part("fb_page_id") RequestBody fbPageId,
      @Part("type") RequestBody type,
      @Part("message") RequestBody message,
      @Part("timestamp") RequestBody timestamp
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<WebhookUpdateResponse> updateWebhook(@Header("Authorization") String apiKey, @Url String url, @Body UpdateWebhookRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<AttachmentUpdateResponse> updateAttachment(@Header("Authorization") String apiKey, @Url String url, @Body UpdateAttachmentRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> updateGoal(@Header("Authorization") String apiKey, @Url String url, @Body ReadAdminNotiRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<EventUpdateResponse> updateEvent(@Header("Authorization") String apiKey, @Url String url, @Body AddLabelRequest form);

  /**
   * This call posts an empty JSON-labelled body and no Authorization header, so everything the
   * server needs must be in the url.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ServerInfoResponse> fetchServerInfo(@Url String url);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> updateQuote(@Header("Authorization") String apiKey, @Url String url, @Body AnalyticsAutoRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ShipmentUpdateResponse> updateShipment(@Header("Authorization") String apiKey, @Url String url, @Body UpdateShipmentRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> updateUser(@Header("Authorization") String apiKey, @Url String url, @Body UpdateUserRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ActionResponse> updateGroup(@Header("Authorization") String apiKey, @Url String url, @Body UpdateGroupRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> updateLabel(@Header("Authorization") String apiKey, @Url String url, @Body UpdateLabelRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ItemUpdateResponse> updateItem(@Header("Authorization") String apiKey, @Url String url, @Body UpdateItemRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<OrderStatusResponse> updateOrderStatus(@Header("Authorization") String apiKey, @Url String url, @Body OrderStatusUpdateRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ReportUpdateResponse> updateReport(@Header("Authorization") String apiKey, @Url String url, @Body QAndARequest form);

  /**
   * The delete goes as a POST with a JSON body, not as an HTTP DELETE.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> deleteContact(@Header("Authorization") String apiKey,
      @Url String url, @Body DeleteContactRequest notification);

  /**
   * Page is a primitive int, so "page" is always present. A value of 0 is sent as "page=0" rather
   * than being left out.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<InvoiceSearchResponse> searchInvoices(@Header("Authorization") String apiKey, @Url String url, @Body InvoiceSearchRequest orderListRequest, @Query("page") int page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  j.a.d<List<RecordListItem>> listRecords(@Header("Authorization") String apiKey,
      @Url String url,
      @Body AllAnalyticsRequest request);

  /**
   * No Authorization header is taken. The record to remove is identified only through the url and
   * body.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DeleteRecordResponse> deleteRecord(@Url String url,
      @Body DeleteRecordRequest label);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PaginatedResponse<ContactItem>> searchContacts(@Header("Authorization") String apiKey,
      @Url String url,
      @Body CourseListRequest lifeCycleRequest,
      @Query("page") String page);

  /**
   * No Authorization header is taken. The url and body alone identify the tag.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<AttachmentResponse> deleteTag(@Url String url,
      @Body DeletePromotionRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<TicketSearchResponse> searchTickets(@Header("Authorization") String apiKey,
      @Url String url,
      @Body PromotionListRequest lifeCycleRequest,
      @Query("page") String page);

  /**
   * The delete goes as a POST with a JSON body.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  j.a.d<List<OrderEntry>> deleteOrder(@Header("Authorization") String apiKey,
      @Url String url,
      @Body DeleteOrderRequest orderListRequest
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ActionResponse> listEvents(@Header("Authorization") String apiKey,
      @Url String url, @Body SentimentRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<AttachmentListResponse> listAttachments(@Header("Authorization") String apiKey,
      @Url String url, @Body AttachmentListRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  j.a.d<SubscriptionListResponse> listSubscriptions(@Header("Authorization") String apiKey,
      @Url String url, @Body SubscriptionListRequest workspaces);

  /**
   * This shares FormListRequest with the other DataResponse fetches. Entries are read as Team.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DataResponse<Team>> fetchTeams(@Header("Authorization") String apiKey,
      @Url String url, @Body FormListRequest workspaces);

  /**
   * Only Accept is fixed here, so the body's Content-Type comes from the converter that serializes
   * the request.
   */
  @Headers("Accept: application/json")
  @POST
  Call<DeleteProductResponse> deleteProduct(@Header("Authorization") String apiKey,
      @Url String url, @Body DeleteProductRequest productListRequest
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<GoalListResponse> listGoals(@Header("Authorization") String apiKey,
      @Url String url, @Body CategoryRequest productListRequest
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<InvoiceListResponse> listInvoices(@Header("Authorization") String apiKey,
      @Url String url, @Body InvoiceListRequest productListRequest
  );

  /**
   * This is the same set of text parts as createMessageEvent, plus one file part. The attachment
   * part carries its own field name and filename. Passing null skips it and sends only the text
   * fields.
   */
  @Multipart
  @POST
  Call<MessageEventResponse> createMessageEventWithAttachment(
      @Header("Authorization") String apiKey,
      @Url String url,
      @Part("fb_subscriber_id") RequestBody fbSubscriberId,
      @Part("fb_page_id") RequestBody fbPageId,
      @Part("type") RequestBody type,
      @Part("message") RequestBody message,
      @Part("timestamp") RequestBody timestamp,
      @Part MultipartBody.Part attachment
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<TicketListResponse> listTickets(@Header("Authorization") String apiKey,
      @Url String url, @Body TicketListRequest productListRequest
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<UserListResponse> listUsers(@Header("Authorization") String apiKey,
      @Url String url, @Body UserListRequest productListRequest
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BroadcastsResponse> listCampaigns(@Header("Authorization") String apiKey,
      @Url String url, @Body CampaignListRequest productListRequest
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ShipmentListResponse> listShipments(@Header("Authorization") String apiKey,
      @Url String url, @Body UserLabelsRequest productListRequest
  );

  /**
   * The element type inside PaginatedResponse decides how each item is read, and no page parameter
   * is sent with this call.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PaginatedResponse<NoteItem>> listNotes(@Header("Authorization") String apiKey,
      @Url String url,
      @Body CustomerListRequest lifeCycleRequest
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<OrderStatusResponse> listWebhooks(@Header("Authorization") String apiKey,
      @Url String url, @Body ReSendBroadcastRequest productListRequest
  );
}
