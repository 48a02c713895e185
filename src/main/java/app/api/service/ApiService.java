/*
 * Declares the Retrofit endpoints the app uses to reach its backend. Retrofit generates the
 * implementation, and each method turns one call into one HTTP request. Every method takes its
 * address per call through @Url, so callers build the path or full address themselves, and the
 * base URL of the Retrofit instance only resolves relative ones. Most methods also take the token
 * per call as the Authorization header and post a request object that the registered converter
 * writes as JSON. They return a Call or an RxJava Observable whose type argument tells the
 * converter what to read the reply into, and two methods send multipart forms instead of JSON.
 */
package app.api.service;

import app.request.AccessTokenRequest;
import app.request.AddLabelRequest;
import app.request.AddThirdPartyPricesRequest;
import app.request.AdminNotiRequest;
import app.request.AllAnalyticsRequest;
import app.request.AllLabelRequest;
import app.request.AnalyticRequest;
import app.request.AnalyticsAutoRequest;
import app.request.AssignUserRequest;
import app.request.BusinessRegisterRequest;
import app.request.CalculateDeliveryRequest;
import app.request.CategoryRequest;
import app.request.ChatDetailRequest;
import app.request.ChatUserStarRequest;
import app.request.ChatUsersRequest;
import app.request.CourseListRequest;
import app.request.CourseRequest;
import app.request.CreatePromotionRequest;
import app.request.CreateShopInfoRequest;
import app.request.CustomBroadcastRequest;
import app.request.CustomerListRequest;
import app.request.DeletePromotionRequest;
import app.request.DeliverySubmitRequest;
import app.request.EnrollListRequest;
import app.request.Enrollment;
import app.request.FcmTokenRequest;
import app.request.FilterRequest;
import app.request.FlowPageRequest;
import app.request.FlowRangeRequest;
import app.request.FlowRequest;
import app.request.FormListRequest;
import app.request.GetPageInfoRequest;
import app.request.GetQARequest;
import app.request.GetWebsiteRequest;
import app.request.MessagesRequest;
import app.request.OrderHistoryRequest;
import app.request.OrderListRequest;
import app.request.OrderStatusRequest;
import app.request.OtpResendRequest;
import app.request.OtpValidateRequest;
import app.request.PageFbConnectRequest;
import app.request.PageFbDisconnectRequest;
import app.request.PageListRequest;
import app.request.PaymentHistoryRequest;
import app.request.PhoneLoginRequest;
import app.request.PointDataRequest;
import app.request.PointHistoryRequest;
import app.request.PointUpdateRequest;
import app.request.PostFacebookRequest;
import app.request.PromotionListRequest;
import app.request.PromotionProductListRequest;
import app.request.PromotionStatusRequest;
import app.request.QAndARequest;
import app.request.ReSendBroadcastRequest;
import app.request.ReadAdminNotiRequest;
import app.request.RelatedPageRequest;
import app.request.RemoveLabelRequest;
import app.request.SearchFilterRequest;
import app.request.SearchRequest;
import app.request.SentimentRequest;
import app.request.SetWebsiteRequest;
import app.request.SizeRequest;
import app.request.StockFlowRequest;
import app.request.StockItem;
import app.request.StockListRequest;
import app.request.SubCategoryRequest;
import app.request.TodayRetentionRequest;
import app.request.TownshipPricesRequest;
import app.request.UpdateShopInfoRequest;
import app.request.UpdateTownshipPriceRequest;
import app.request.UserLabelsRequest;

import app.api.request.StockDeleteRequest;

import app.model.response.AddLabelResponse;
import app.model.response.AdminNotiResponse;
import app.model.response.AllAnalyticsResponse;
import app.model.response.AllLabelResponse;
import app.model.response.ApiResponse;
import app.model.response.ApiResponse2;
import app.model.response.BaseResponse;
import app.model.response.BroadcastsResponse;
import app.model.response.BusinessRegisterResponse;
import app.model.response.BusinessTypeResponse;
import app.model.response.CalculateDeliveryResponse;
import app.model.response.ChatDetailsResponse;
import app.model.response.ChatSendResponse;
import app.model.response.ChatUsersResponse;
import app.model.response.Course;
import app.model.response.CreatePromotionResponse;
import app.model.response.CustomBroadcastResponse;
import app.model.response.CustomerProfile;
import app.model.response.DailyUserActivity;
import app.model.response.DataResponse;
import app.model.response.DeletePromotionResponse;
import app.model.response.DeliveryCompaniesResponse;
import app.model.response.DivisionListResponse;
import app.model.response.EmailUsersResponse;
import app.model.response.FbLoginResponse;
import app.model.response.FileResponse;
import app.model.response.FlowDetailsResponse;
import app.model.response.FlowResponse;
import app.model.response.FormListResponse;
import app.model.response.GetWebsiteResponse;
import app.model.response.InitResponse;
import app.model.response.ManageCourseResponse;
import app.model.response.ManageQAResponse;
import app.model.response.MessagesResponse;
import app.model.response.NewUsersResponse;
import app.model.response.OtpValidateResponse;
import app.model.response.PageCategoriesResponse;
import app.model.response.PageFbLoginResponse;
import app.model.response.PageInfoResponse;
import app.model.response.PaginatedResponse;
import app.model.response.PagingResponse;
import app.model.response.PaymentHistoryResponse;
import app.model.response.PhoneLoginResponse;
import app.model.response.PointDataResponse;
import app.model.response.PointHistoryResponse;
import app.model.response.PointUpdateResponse;
import app.model.response.PostFacebookResponse;
import app.model.response.PromotionListResponse;
import app.model.response.PromotionProductListResponse;
import app.model.response.PromotionStatusResponse;
import app.model.response.QaResponse;
import app.model.response.RelatedPagesResponse;
import app.model.response.SaleOrdersResponse;
import app.model.response.SendBroadcastResponse;
import app.model.response.SentimentResponse;
import app.model.response.StatusResponse;
import app.model.response.StockDetailListResponse;
import app.model.response.TodayRetentionResponse;
import app.model.response.TownshipPricesResponse;
import app.model.response.UserLabelsResponse;

import app.model.Category;
import app.model.Category2;
import app.model.CategoryWithSub;
import app.model.Order;
import app.model.PageColor;
import app.model.SubCategory;

import io.reactivex.Observable;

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

/**
 * Callers get an instance from Retrofit.create and do not implement this themselves. A returned
 * Call is single-use: executing or enqueuing it a second time throws IllegalStateException, so a
 * retry needs clone(). Observable-returning methods need an RxJava 2 call adapter factory
 * registered on the Retrofit instance, or the first use of such a method fails with
 * IllegalArgumentException.
 */
public interface ApiService {
  /**
   * The Authorization value is sent exactly as given, with no scheme prefix added, so any prefix
   * the server expects must already be inside apiKey. A null apiKey drops the header entirely
   * instead of sending an empty one.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BroadcastsResponse> searchCustomers(@Header("Authorization") String apiKey, @Url String url, @Body PageListRequest request);

  /**
   * Like most JSON methods here, the fixed Content-Type header makes the body go out labelled
   * application/json, whatever media type the converter itself reports.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> addThirdPartyPrices(@Header("Authorization") String apiKey, @Url String url, @Body AddThirdPartyPricesRequest request);

  /**
   * The url is resolved against the Retrofit base URL. A relative value such as v1/sizes lands
   * under the base path, one starting with a slash replaces that path, and a full address ignores
   * the base entirely.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ApiResponse> registerSize(@Header("Authorization") String apiKey, @Url String url, @Body SizeRequest request);

  /**
   * No query parameter is declared, so anything the server needs besides SetWebsiteRequest must
   * already be written into url.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> setWebsite(@Header("Authorization") String apiKey, @Url String url, @Body SetWebsiteRequest request);

  /**
   * An HTTP error status does not throw here. It yields a Response whose body() is null and whose
   * errorBody() holds the raw reply, so callers must check isSuccessful before reading
   * PromotionStatusResponse.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PromotionStatusResponse> changePromotionStatus(@Header("Authorization") String apiKey, @Url String url, @Body PromotionStatusRequest request);

  /**
   * Network failures surface separately from HTTP error codes: as IOException from execute() or
   * through onFailure from enqueue. Error statuses still arrive as a normal Response.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PageInfoResponse> getPageBusinessInfo(@Header("Authorization") String apiKey, @Url String url, @Body GetPageInfoRequest request);

  /**
   * The type argument of FormListResponse tells the converter what each entry is read into, so
   * changing it changes how the JSON is parsed.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FormListResponse<SubCategory>> getSubCategories(@Header("Authorization") String apiKey, @Url String url, @Body FormListRequest request);

  /**
   * The verb is POST rather than DELETE, so what the server does is decided by url and the
   * FlowRequest body alone.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> deleteFlow(@Header("Authorization") String apiKey, @Url String url, @Body FlowRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PointUpdateResponse> updatePoints(@Header("Authorization") String apiKey, @Url String url, @Body PointUpdateRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> postFcmToken(@Header("Authorization") String apiKey, @Url String url, @Body FcmTokenRequest request);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FlowDetailsResponse> getFlowDetails(@Header("Authorization") String apiKey, @Url String url, @Body FlowPageRequest request);

  /**
   * The body is a single StockItem serialized as it is, not wrapped in a request type, so every
   * StockItem field the converter writes reaches the server.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> registerStockDetail(@Header("Authorization") String apiKey, @Url String url, @Body StockItem tagRequest);

  /**
   * Replies are read into DataResponse, a wrapper distinct from the reply types of the other
   * register calls, so results must be handled per method.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DataResponse> registerSubCategory(@Header("Authorization") String apiKey, @Url String url, @Body SubCategoryRequest request);

  /**
   * Only the url and Authorization header carry input here. Any filter must already be in the url,
   * for example as a query string the caller appends.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DivisionListResponse> getDivisions(@Header("Authorization") String apiKey,
      @Url String url);

  @Multipart
  @POST
  Call<FileResponse> updateStockImages(@Header("Authorization") String apiKey, @Url String url, @Part MultipartBody.Part[] file, @Part("type") RequestBody type);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PostFacebookResponse> postToFacebook(@Header("Authorization") String apiKey, @Url String url, @Body PostFacebookRequest folderRequest);

  /**
   * The Observable makes the request lazy: nothing is sent until subscription, and each new
   * subscriber sends it again, so sharing one result needs an operator such as share or cache. It
   * emits one CalculateDeliveryResponse and completes, or ends with an error on an HTTP failure
   * status.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Observable<CalculateDeliveryResponse> createSession(@Header("Authorization") String apiKey, @Url String url, @Body CalculateDeliveryRequest chatRequest);

  /**
   * No Authorization parameter is declared, so the request carries no token unless something
   * configured on the HTTP client adds one.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BusinessRegisterResponse> registerBusiness(@Url String url, @Body BusinessRegisterRequest form);

  /**
   * This is the same request shape as getSubCategories. Only the element type read from the response
   * differs.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FormListResponse<Category2>> getCategoryList(@Header("Authorization") String apiKey, @Url String url, @Body FormListRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> connectFacebookPage(@Header("Authorization") String apiKey, @Url String url, @Body PageFbConnectRequest chatRequest);

  /**
   * This shares FormListRequest with the other FormListResponse fetches. Entries are read as CategoryWithSub.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FormListResponse<CategoryWithSub>> getCategoriesSubcategories(@Header("Authorization") String apiKey, @Url String url, @Body FormListRequest chatRequest);

  /**
   * No token is sent. The reply type OtpValidateResponse is the same as for updateShopInfo and
   * validateOtp, so one parsing path can read all three.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<OtpValidateResponse> createShopInfo(@Url String url, @Body CreateShopInfoRequest form);

  /**
   * No page query is declared, so any paging for chat messages has to be carried inside
   * ChatDetailRequest.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ChatDetailsResponse> getChatMessages(@Header("Authorization") String apiKey, @Url String url, @Body ChatDetailRequest form);

  /**
   * The Observable emits the whole list as one item, parsed from a bare JSON array of
   * DailyUserActivity. An empty array gives one empty list, not an empty stream.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Observable<List<DailyUserActivity>> getDailyOrders(@Header("Authorization") String apiKey, @Url String url, @Body CustomerListRequest form);

  /**
   * The response is read as a bare JSON array of Order rather than an object wrapping
   * one.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<List<Order>> getOrderHistory(@Header("Authorization") String apiKey, @Url String url, @Body OrderHistoryRequest form);

  /**
   * This shares its reply type CustomBroadcastResponse with resendBroadcast, though the two post
   * different request types.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<CustomBroadcastResponse> sendCustomBroadcast(@Header("Authorization") String apiKey, @Url String url, @Body CustomBroadcastRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> assignChatUser(@Header("Authorization") String apiKey, @Url String url, @Body AssignUserRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<SendBroadcastResponse> sendBroadcast(@Header("Authorization") String apiKey, @Url String url, @Body FlowRangeRequest form);

  /**
   * The reply must be a JSON array of TodayRetentionResponse, emitted as one List. A JSON object
   * in its place ends the stream with a parsing error.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Observable<List<TodayRetentionResponse>> fetchOrders(@Header("Authorization") String apiKey, @Url String url, @Body TodayRetentionRequest form);

  /**
   * This is the only GET here, so Retrofit sends no body. The fixed Content-Type goes out as a
   * plain header with nothing to describe, and no token is sent.
   */
  @GET
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  Call<BusinessTypeResponse> getBusinessTypes(@Url String url);

  /**
   * A page of "3" with url v1/promo gives v1/promo?page=3. If url already has a query string, page
   * is appended after it with an ampersand, and a null page leaves the parameter out.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PromotionProductListResponse> getPromotionProducts(@Header("Authorization") String apiKey, @Url String url, @Body PromotionProductListRequest searchRecordsRequest, @Query("page") String page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> removeLabel(@Header("Authorization") String apiKey, @Url String url, @Body RemoveLabelRequest form);

  /**
   * AllLabelRequest is also the body type of getChatEmailUsers, so changing its fields changes
   * both requests.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<AllLabelResponse> getAllLabels(@Header("Authorization") String apiKey, @Url String url, @Body AllLabelRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<UserLabelsResponse> getUserLabels(@Header("Authorization") String apiKey, @Url String url, @Body UserLabelsRequest userLabelsRequest);

  /**
   * The element type given to PagingResponse is kept at runtime, so the converter builds
   * Enrollment entries. Changing it changes what the JSON items are read into. A null page
   * drops the "page" parameter.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PagingResponse<Enrollment>> getEnrollments(@Header("Authorization") String apiKey, @Url String url, @Body EnrollListRequest searchFormRequest, @Query("page") String page);

  /**
   * PaginatedResponse is shared by fetchFlows, fetchFlowsByRange, fetchFlowsPaged and searchFlows.
   * They differ only in the url and the request type they post.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PaginatedResponse> fetchFlows(@Header("Authorization") String apiKey, @Url String url, @Body SearchFilterRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<QaResponse> selectQa(@Header("Authorization") String apiKey, @Url String url, @Body GetQARequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<GetWebsiteResponse> getWebsite(@Header("Authorization") String apiKey, @Url String url, @Body GetWebsiteRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<OtpValidateResponse> updateShopInfo(@Url String url, @Body UpdateShopInfoRequest notification);

  /**
   * FilterRequest is also posted by searchCustomersByDate. The two calls differ in url and in the
   * reply type they parse.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PaginatedResponse> fetchFlowsByRange(@Header("Authorization") String apiKey, @Url String url, @Body FilterRequest form);

  /**
   * SearchRequest is also the body of searchFlows, so the same object can go to either url. Only
   * the declared reply type decides how the JSON is read.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BroadcastsResponse> searchCustomersByKeyword(@Header("Authorization") String apiKey, @Url String url, @Body SearchRequest form);

  /**
   * Besides the JSON body, a non-null page is appended to the url as ?page=value, or as
   * &page=value when the url already has a query.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<CreatePromotionResponse> savePromotion(@Header("Authorization") String apiKey, @Url String url, @Body CreatePromotionRequest searchRequest, @Query("page") String page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FlowResponse> createGallery(@Header("Authorization") String apiKey, @Url String url, @Body StockFlowRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<RelatedPagesResponse> getRelatedPages(@Header("Authorization") String apiKey, @Body RelatedPageRequest searchRequest,
      @Url String url, @Query("page") int page);

  /**
   * This shares FormListRequest with the other FormListResponse fetches. Entries are read as PageColor.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FormListResponse<PageColor>> getColors(@Header("Authorization") String apiKey, @Url String url, @Body FormListRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BroadcastsResponse> searchCustomersByDate(@Header("Authorization") String apiKey, @Url String url, @Body FilterRequest form);

  /**
   * The access token travels inside AccessTokenRequest rather than in a header, and no
   * Authorization header is declared.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FbLoginResponse> loginWithFacebook(@Url String url, @Body AccessTokenRequest searchFormRequest);

  /**
   * page is a String, so callers convert numbers themselves. For page 2 they pass "2", which adds
   * ?page=2 to the url, while null sends no page at all.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<StockDetailListResponse> getStocks(@Header("Authorization") String apiKey, @Url String url, @Body StockListRequest searchFormRequest, @Query("page") String page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> updateTownshipPrice(@Header("Authorization") String apiKey, @Url String url, @Body UpdateTownshipPriceRequest searchFormRequest);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> resendOtp(@Url String url, @Body OtpResendRequest searchFormRequest);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ManageCourseResponse> manageCourse(@Header("Authorization") String apiKey, @Url String url, @Body CourseRequest form);

  @Headers("Accept: application/json")
  @POST
  Call<InitResponse> getInitConfig(@Header("Authorization") String apiKey, @Url String url);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PointDataResponse> getPointData(@Header("Authorization") String apiKey,
      @Url String url,
      @Body PointDataRequest form);

  /**
   * Like getDivisions, this posts an empty body labelled application/json, and all input travels in
   * the url.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DeliveryCompaniesResponse> getDeliveryCompanies(@Header("Authorization") String apiKey,
      @Url String url);

  @Multipart
  @POST
  Call<ChatSendResponse> sendMessage(
      @Header("Authorization") String apiKey,
      @Url String url,
      @Part("fb_subscriber_id") RequestBody fbSubscriberId,
      @Part("fb_page_id") RequestBody fbPageId,
      @Part("type") RequestBody type,
      @Part("message") RequestBody message,
      @Part("timestamp") RequestBody timestamp
  );

  /**
   * This uses the same AccessTokenRequest body as loginWithFacebook, but also sends the
   * Authorization header and parses PageFbLoginResponse.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PageFbLoginResponse> getFacebookProfile(@Header("Authorization") String apiKey, @Url String url, @Body AccessTokenRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<TownshipPricesResponse> getTownshipPrices(@Header("Authorization") String apiKey, @Url String url, @Body TownshipPricesRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> changeReadStatus(@Header("Authorization") String apiKey, @Url String url, @Body ReadAdminNotiRequest form);

  /**
   * The reply is read as AddLabelResponse, while removeLabel yields only BaseResponse, so results
   * of adding and removing need different handling.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<AddLabelResponse> addLabel(@Header("Authorization") String apiKey, @Url String url, @Body AddLabelRequest form);

  /**
   * Neither a token nor a body is given, so this POST goes out empty apart from the url and the
   * fixed headers.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PageCategoriesResponse> getPageCategories(@Url String url);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> sendAnalyticsAuto(@Header("Authorization") String apiKey, @Url String url, @Body AnalyticsAutoRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PointHistoryResponse> getPointHistory(@Header("Authorization") String apiKey, @Url String url, @Body PointHistoryRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> starUser(@Header("Authorization") String apiKey, @Url String url, @Body ChatUserStarRequest form);

  /**
   * PageListRequest is also the body of searchCustomers. Here the reply is parsed as
   * PaginatedResponse instead of BroadcastsResponse.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PaginatedResponse> fetchFlowsPaged(@Header("Authorization") String apiKey, @Url String url, @Body PageListRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> calculateAmount(@Header("Authorization") String apiKey, @Url String url, @Body DeliverySubmitRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PaymentHistoryResponse> getPaymentHistory(@Header("Authorization") String apiKey, @Url String url, @Body PaymentHistoryRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> changeOrderStatus(@Header("Authorization") String apiKey, @Url String url, @Body OrderStatusRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ManageQAResponse> manageQa(@Header("Authorization") String apiKey, @Url String url, @Body QAndARequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BaseResponse> disconnectFacebookPage(@Header("Authorization") String apiKey,
      @Url String url, @Body PageFbDisconnectRequest notification);

  /**
   * page is an int query, so it is always appended. For page 1 the url gains ?page=1, and there is
   * no way to omit it.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<SaleOrdersResponse> getOrders(@Header("Authorization") String apiKey, @Url String url, @Body OrderListRequest orderListRequest, @Query("page") int page);

  /**
   * As an Observable of a List, this emits exactly one list or an error. Subscribing twice sends
   * two requests.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Observable<List<AllAnalyticsResponse>> getAllAnalytics(@Header("Authorization") String apiKey,
      @Url String url,
      @Body AllAnalyticsRequest request);

  /**
   * No Authorization header is declared, so the caller supplies no token. Only the url and the
   * PhoneLoginRequest body carry input.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PhoneLoginResponse> loginWithPhone(@Url String url,
      @Body PhoneLoginRequest label);

  /**
   * PagingResponse<Course> keeps Course as the element type at runtime, so entries are built as
   * Course objects. A null page omits the page query.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PagingResponse<Course>> getCourses(@Header("Authorization") String apiKey,
      @Url String url,
      @Body CourseListRequest lifeCycleRequest,
      @Query("page") String page);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<OtpValidateResponse> validateOtp(@Url String url,
      @Body OtpValidateRequest request);

  /**
   * Unlike the PagingResponse fetches, the reply type here is not generic, so
   * PromotionListResponse alone fixes what the items become.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PromotionListResponse> getPromotions(@Header("Authorization") String apiKey,
      @Url String url,
      @Body PromotionListRequest lifeCycleRequest,
      @Query("page") String page);

  /**
   * Each subscriber triggers a fresh request, and the AnalyticRequest body is serialized again
   * each time. Changes made to the request object between subscriptions are therefore sent.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Observable<List<NewUsersResponse>> getNewUsers(@Header("Authorization") String apiKey,
      @Url String url,
      @Body AnalyticRequest orderListRequest
  );

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PaginatedResponse> searchFlows(@Header("Authorization") String apiKey,
      @Url String url, @Body SearchRequest form);

  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<AdminNotiResponse> getAdminNotiLogs(@Header("Authorization") String apiKey,
      @Url String url, @Body AdminNotiRequest request);

  /**
   * A single SentimentResponse is emitted. An HTTP error status ends the stream with an error
   * instead of an item.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Observable<SentimentResponse> getSentiment(@Header("Authorization") String apiKey,
      @Url String url, @Body SentimentRequest workspaces);

  /**
   * This shares FormListRequest with the other FormListResponse fetches. Entries are read as Category.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<FormListResponse<Category>> getSizes(@Header("Authorization") String apiKey,
      @Url String url, @Body FormListRequest workspaces);

  /**
   * Only Accept is fixed, so the body's Content-Type is whatever the converter reports for
   * StockDeleteRequest. StockDeleteRequest comes from app.api.request, not app.request like the
   * other bodies, so edits there do not affect it.
   */
  @Headers("Accept: application/json")
  @POST
  Call<StatusResponse> deleteStock(@Header("Authorization") String apiKey,
      @Url String url, @Body StockDeleteRequest productListRequest
  );

  /**
   * The reply is read into ApiResponse2, not the ApiResponse used by registerSize, so the two
   * register calls parse different shapes.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ApiResponse2> registerCategory(@Header("Authorization") String apiKey,
      @Url String url, @Body CategoryRequest productListRequest
  );

  /**
   * The verb is POST, and the reply is parsed as DeletePromotionResponse. What happens on the
   * server depends only on url and the DeletePromotionRequest body.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<DeletePromotionResponse> deletePromotion(@Header("Authorization") String apiKey,
      @Url String url, @Body DeletePromotionRequest productListRequest
  );

  /**
   * This is the same set of text parts as sendMessage, plus one file part. The attachment
   * part carries its own field name and filename. Passing null skips it and sends only the text
   * fields.
   */
  @Multipart
  @POST
  Call<ChatSendResponse> sendMessageWithFile(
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
  Call<MessagesResponse> getOrderMessages(@Header("Authorization") String apiKey,
      @Url String url, @Body MessagesRequest productListRequest
  );

  /**
   * No page query is declared, so any paging for chat users must sit inside ChatUsersRequest or
   * the url.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<ChatUsersResponse> getChatUsers(@Header("Authorization") String apiKey,
      @Url String url, @Body ChatUsersRequest productListRequest
  );

  /**
   * SearchFilterRequest is also the body of fetchFlows. Here the same shape is posted and the
   * reply is parsed as BroadcastsResponse.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<BroadcastsResponse> searchCustomersByDateAndKeyword(@Header("Authorization") String apiKey,
      @Url String url, @Body SearchFilterRequest productListRequest
  );

  /**
   * This posts the same AllLabelRequest shape as getAllLabels but reads the reply as
   * EmailUsersResponse.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<EmailUsersResponse> getChatEmailUsers(@Header("Authorization") String apiKey,
      @Url String url, @Body AllLabelRequest productListRequest
  );

  /**
   * Unlike getCourses and getEnrollments, this PagingResponse fetch has no page parameter, so
   * paging must travel in CustomerListRequest or the url.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<PagingResponse<CustomerProfile>> getCustomerList(@Header("Authorization") String apiKey,
      @Url String url,
      @Body CustomerListRequest lifeCycleRequest
  );

  /**
   * This returns the same CustomBroadcastResponse as sendCustomBroadcast, so one handler can read
   * the result of a first send and of a resend.
   */
  @Headers({"Accept: application/json", "Content-Type: application/json"})
  @POST
  Call<CustomBroadcastResponse> resendBroadcast(@Header("Authorization") String apiKey,
      @Url String url, @Body ReSendBroadcastRequest productListRequest
  );
}
