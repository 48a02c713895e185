/*
 * Declares the app's server operations as asynchronous calls. Each takes its inputs plus an
 * ErrorCallback and hands back an observable holder of its result type. ErrorCallback is the
 * single failure channel: its default onError maps a Throwable to text through ErrorMessages and
 * ends in onMessage, so an implementer only has to supply onMessage. The forwarder classes in this
 * package apply differing success tests to server bodies of several of these result types before
 * they set a value. The tests range from any non-zero result, to exactly 1, to a non-null non-zero
 * status.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.livedata.single.SingleLiveEvent;

import app.model.ReportBase;
import app.model.Broadcast;
import app.model.Category;
import app.model.Category2;
import app.model.Page;
import app.model.PageColor;
import app.model.QAndA;
import app.model.QAndAItem;
import app.model.RetentionReport;
import app.model.SubCategory;

import app.model.response.AddLabelResponse;
import app.model.response.AdminNotiResponse;
import app.model.response.AllLabelResponse;
import app.model.response.BaseResponse;
import app.model.response.BroadcastsResponse;
import app.model.response.BusinessRegisterResponse;
import app.model.response.CategoryResponse;
import app.model.response.ChatDetailsResponse;
import app.model.response.ChatSendResponse;
import app.model.response.ChatUser;
import app.model.response.Course;
import app.model.response.CreatePromotionResponse;
import app.model.response.CustomBroadcastResponse;
import app.model.response.CustomerProfile;
import app.model.response.DailyUserActivity;
import app.model.response.DeletePromotionResponse;
import app.model.response.DeliveryCompaniesResponse;
import app.model.response.Division;
import app.model.response.EmailUsersResponse;
import app.model.response.FbPages;
import app.model.response.FbUser;
import app.model.response.FileResponse;
import app.model.response.FlowDetailsResponse;
import app.model.response.FlowResponse;
import app.model.response.Label2;
import app.model.response.Messages;
import app.model.response.OtpValidateResponse;
import app.model.response.PageBusiness;
import app.model.response.PaginatedResponse;
import app.model.response.PagingResponse;
import app.model.response.PaymentHistoryResponse;
import app.model.response.PointDataResponse;
import app.model.response.PointHistoryResponse;
import app.model.response.PointUpdateResponse;
import app.model.response.PostFacebookResponse;
import app.model.response.PromotionListResponse;
import app.model.response.PromotionProductListResponse;
import app.model.response.PromotionStatusResponse;
import app.model.response.SaleOrdersResponse;
import app.model.response.SendBroadcastResponse;
import app.model.response.ShopTemplate;
import app.model.response.StatusResponse;
import app.model.response.StockDetailListResponse;
import app.model.response.TownshipPrice;
import app.model.response.UserLabelsResponse;

import app.viewmodel.ChatDetailViewModel;

import app.request.AddLabelRequest;
import app.request.AddThirdPartyPricesRequest;
import app.request.AdminNotiRequest;
import app.request.AllLabelRequest;
import app.request.AnalyticsAutoRequest;
import app.request.AssignUserRequest;
import app.request.BusinessRegisterRequest;
import app.request.CategoryRequest;
import app.request.ChatDetailRequest;
import app.request.ChatUserStarRequest;
import app.request.ChatUsersRequest;
import app.request.CourseListRequest;
import app.request.CourseRequest;
import app.request.CreatePromotionRequest;
import app.request.CustomBroadcastRequest;
import app.request.DeletePromotionRequest;
import app.request.DeliverySubmitRequest;
import app.request.EnrollListRequest;
import app.request.Enrollment;
import app.request.FlowRangeRequest;
import app.request.FilterRequest;
import app.request.GetQARequest;
import app.request.GetWebsiteRequest;
import app.request.MessagesRequest;
import app.request.OtpResendRequest;
import app.request.OtpValidateRequest;
import app.request.PageFbConnectRequest;
import app.request.PageInfo;
import app.request.PageListRequest;
import app.request.PaymentHistoryRequest;
import app.request.PhoneLoginRequest;
import app.request.PointDataRequest;
import app.request.PointHistoryRequest;
import app.request.PointUpdateRequest;
import app.request.PromotionListRequest;
import app.request.PromotionProductListRequest;
import app.request.PromotionStatusRequest;
import app.request.QAndARequest;
import app.request.SearchFilterRequest;
import app.request.SearchRequest;
import app.request.ReSendBroadcastRequest;
import app.request.ReadAdminNotiRequest;
import app.request.RelatedPageRequest;
import app.request.RemoveLabelRequest;
import app.request.SetWebsiteRequest;
import app.request.SizeRequest;
import app.request.StockItem;
import app.request.StockFlowRequest;
import app.request.StockListRequest;
import app.request.SubCategoryRequest;
import app.request.TownshipPricesRequest;
import app.request.UpdateTownshipPriceRequest;
import app.request.UserLabelsRequest;

import java.io.File;
import java.util.List;

/**
 * Most calls return LiveData for the result and take an ErrorCallback for failures. isLoggedIn,
 * getCurrentPage, refreshCentralConfig and sendAnalytics instead return directly or report
 * nothing.
 */
public interface ApiService {

    /**
     * Takes the same AllLabelRequest type as chatEmailUsers, which yields an EmailUsersResponse
     * instead of an AllLabelResponse, so one request object can feed both calls.
     */
    LiveData<AllLabelResponse> getAllChatLabels(AllLabelRequest request, ErrorCallback errorCallback);

    /**
     * pageId is a long here, while getBroadcasts and the other broadcast list queries take their
     * pageId as an int.
     */
    LiveData<List<Category2>> getCategories(long pageId, ErrorCallback errorCallback);

    /**
     * This is the only method whose ErrorCallback comes before the request. The two parameter
     * types differ, so swapped arguments fail to compile rather than misbehave.
     */
    LiveData<BaseResponse> otpResend(ErrorCallback errorCallback, OtpResendRequest request);

    /**
     * pageId and removeId are both long and adjacent, so swapping them still compiles. Their order
     * must follow the declaration.
     */
    LiveData<BaseResponse> disconnectFacebookPage(long pageId, long removeId, ErrorCallback errorCallback);

    /**
     * Yields the same List<CategoryResponse> type as loginWithPhone. memberId is an int passed
     * beside the request object rather than inside it.
     */
    LiveData<List<CategoryResponse>> getRelatedPages(RelatedPageRequest request, int memberId, ErrorCallback errorCallback);

    LiveData<PromotionStatusResponse> changePromotionStatus(PromotionStatusRequest statusRequest,
                                                            ErrorCallback errorCallback);

    /**
     * Failure is signalled only by running onFailure, which carries no Throwable or text, and
     * success produces no value. Callers therefore cannot tell one failure cause from another.
     */
    void refreshCentralConfig(Runnable onFailure);

    LiveData<List<QAndAItem>> getQAndAItems(GetQARequest request, ErrorCallback errorCallback);

    LiveData<AddLabelResponse> addLabel(AddLabelRequest request, ErrorCallback errorCallback);

    /**
     * Yields a bare String. Compare ResultOrErrorForwarder, which unwraps a GetWebsiteResponse to
     * its getData() on a non-null, non-zero result and otherwise raises the server message through
     * onError.
     */
    LiveData<String> getWebsite(GetWebsiteRequest request, ErrorCallback errorCallback);

    /**
     * One of three calls yielding a PagingResponse, with getCustomerList and getEnrollments.
     * PagingForwarder sets such a body unchanged, with no result check.
     */
    LiveData<PagingResponse<Course>> getCourses(int id, CourseListRequest request,
                                                   ErrorCallback errorCallback);

    LiveData<BaseResponse> changeAdminNotiReadStatus(ReadAdminNotiRequest readAdminNotiRequest,
                                                     ErrorCallback errorCallback);

    /**
     * Five calls yield SaleOrdersResponse: this one, getOrdersByDateRange,
     * searchOrdersByDateRange, searchOrders and getOrder. Their id parameters differ in name and
     * type (an int storeId here, a long storeId in getOrder), so check each signature before
     * reusing arguments.
     */
    LiveData<SaleOrdersResponse> getOrders(int storeId, long clientUId,
                                                           String status, String search,
                                                           ErrorCallback errorCallback);

    LiveData<List<CategoryResponse>> loginWithPhone(PhoneLoginRequest request, ErrorCallback errorCallback);

    /**
     * Takes no request, only the callback. DivisionListForwarder builds a List<Division> of this
     * shape, keeping only the entries HiddenFilter.INSTANCE accepts.
     */
    LiveData<List<Division>> getDivisions(ErrorCallback errorCallback);

    LiveData<PaymentHistoryResponse> getPaymentHistory(PaymentHistoryRequest request, ErrorCallback errorCallback);

    /**
     * Yields a Course rather than a response wrapper. DataResultForwarder unwraps a
     * ManageCourseResponse to getData() only when its result is exactly 1.
     */
    LiveData<Course> manageCourse(CourseRequest courseRequest, ErrorCallback errorCallback);

    LiveData<BaseResponse> removeLabel(RemoveLabelRequest removeLabelRequest, ErrorCallback errorCallback);

    LiveData<SubCategory> registerSubCategory(SubCategoryRequest request, ErrorCallback errorCallback);

    LiveData<PointUpdateResponse> updatePoints(PointUpdateRequest request, ErrorCallback errorCallback);

    LiveData<BaseResponse> updateTownshipPrice(UpdateTownshipPriceRequest request,
                                               ErrorCallback errorCallback);

    /**
     * The leading int is named orderId, unlike the storeId of getOrders, and userId is a long.
     * successStatus, orderNote and centralPage are all Strings, so a misordered call still
     * compiles.
     */
    LiveData<SaleOrdersResponse> getOrdersByDateRange(int orderId, String successStatus, String orderNote,
                                                 long userId, String centralPage, ErrorCallback errorCallback);

    /**
     * Shares the OtpValidateResponse result type with otpValidate but takes a PageInfo instead of
     * an OtpValidateRequest.
     */
    LiveData<OtpValidateResponse> loginOrRegister(PageInfo request, ErrorCallback errorCallback);

    /**
     * page is a String while pageId and size are ints. The three other broadcast list queries
     * return the same BroadcastsResponse.
     */
    LiveData<BroadcastsResponse> getBroadcasts(String page, int pageId,
                                                   int size, ErrorCallback errorCallback);

    /**
     * Returns SingleLiveEvent, as do deleteStock and saveStockFlow. The other calls return plain
     * LiveData.
     */
    SingleLiveEvent<SendBroadcastResponse> sendBroadcast(FlowRangeRequest request, ErrorCallback errorCallback);

    /**
     * id is a String here, unlike the numeric ids elsewhere, and it sits between page and pageId.
     */
    LiveData<BroadcastsResponse> searchBroadcasts(String page, String id, int pageId,
                                                      int size, ErrorCallback errorCallback);

    /**
     * toDate precedes fromDate, and the four leading parameters are all Strings, so a swapped pair
     * compiles silently.
     */
    LiveData<BroadcastsResponse> searchFilterBroadcasts(String page, String toDate, String fromDate,
                                                       String broadcastId,
                                                       int pageId, int size,
                                                       ErrorCallback errorCallback);

    /**
     * Four calls yield PaginatedResponse: this one, filterAdsLinks, getAdsLinks and
     * searchFilterAdsLinks. Each takes its own request type.
     */
    LiveData<PaginatedResponse> searchAdsLinks(SearchRequest request, ErrorCallback errorCallback);

    LiveData<PaginatedResponse> filterAdsLinks(FilterRequest request, ErrorCallback errorCallback);

    /**
     * The page number is an int outside the request object. ListResultForwarder sets a
     * PromotionListResponse body unchanged without checking its result.
     */
    LiveData<PromotionListResponse> getPromotions(int pageNumber,
                                                  PromotionListRequest promotionListRequest,
                                                  ErrorCallback errorCallback);

    LiveData<BaseResponse> chatAssignUser(AssignUserRequest assignUserRequest,
                                                   ErrorCallback errorCallback);

    /**
     * Like getDivisions, getPageCategories and getDeliveryCompanies, this takes only the callback.
     */
    LiveData<List<ShopTemplate>> getBusinessTypes(ErrorCallback errorCallback);

    LiveData<List<Label2>> getPageCategories(ErrorCallback errorCallback);

    /**
     * fromDate comes before toDate here, the opposite of the broadcast-by-date methods.
     */
    LiveData<List<DailyUserActivity>> getDailyUserActivity(long userId,
                                                           String fromDate,
                                                           String toDate,
                                                           ErrorCallback errorCallback);

    /**
     * type is a plain int whose allowed values this interface does not define.
     */
    LiveData<BaseResponse> deleteAd(long userId, int type, ErrorCallback errorCallback);

    LiveData<List<TownshipPrice>> getTownshipPrices(TownshipPricesRequest request,
                                                    ErrorCallback errorCallback);

    /**
     * EmailUsersForwarder sets an EmailUsersResponse for any non-null, non-zero result. Otherwise
     * it sends "Server Error!" to onMessage instead of the server's own text.
     */
    LiveData<EmailUsersResponse> chatEmailUsers(AllLabelRequest request, ErrorCallback errorCallback);

    /**
     * page follows the dates here but precedes them in searchFilterBroadcasts.
     */
    LiveData<BroadcastsResponse> filterBroadcasts(String toDate, String fromDate, String page,
                                                    int pageId, int size, ErrorCallback errorCallback);

    boolean isLoggedIn();

    LiveData<PaginatedResponse> getAdsLinks(PageListRequest request, ErrorCallback errorCallback);

    /**
     * BroadcastForwarder accepts a CustomBroadcastResponse only when its result is exactly 1.
     * Otherwise it passes getMsg() to onMessage.
     */
    LiveData<CustomBroadcastResponse> sendCustomBroadcast(CustomBroadcastRequest customBroadcastRequest,
                                                          ErrorCallback errorCallback);

    /**
     * Yields a single Broadcast model rather than a response wrapper.
     */
    LiveData<Broadcast> resendBroadcast(ReSendBroadcastRequest reSend, ErrorCallback errorCallback);

    LiveData<PointHistoryResponse> getPointHistory(PointHistoryRequest request, ErrorCallback errorCallback);

    /**
     * Takes its page number as a leading int, like getPromotions. The request parameter is named
     * promotionListRequest but its type is PromotionProductListRequest.
     */
    LiveData<PromotionProductListResponse> getPromotionProducts(int pageNumber,
                                                                PromotionProductListRequest promotionListRequest,
                                                                ErrorCallback errorCallback);

    /**
     * from and to are both Strings, so their order is enforced only by position. visitorId is a
     * long.
     */
    LiveData<PagingResponse<CustomerProfile>> getCustomerList(long visitorId, String from, String to,
                                                           ErrorCallback errorCallback);

    LiveData<List<SubCategory>> getSubCategories(long id, ErrorCallback errorCallback);

    LiveData<Messages> orderMessages(MessagesRequest request, ErrorCallback errorCallback);

    /**
     * id and id2 are adjacent longs and from and to are adjacent Strings, all positional.
     * attachment is a ChatDetailViewModel.Attachment. ResultStatusForwarder accepts a
     * ChatSendResponse on a non-null, non-zero getStatus(), not getResult().
     */
    LiveData<ChatSendResponse> chatSend(long id, long id2, String from,
                                               String to, ChatDetailViewModel.Attachment attachment,
                                               ErrorCallback errorCallback);

    LiveData<FbUser> loginWithFacebook(String accessToken, ErrorCallback errorCallback);

    void sendAnalytics(AnalyticsAutoRequest request);

    /**
     * Five Strings (status, paymentStatus, fulfillmentStatus, search, promoId) surround a long id.
     * All are positional and share a type, so a misordered call still compiles.
     */
    LiveData<SaleOrdersResponse> searchOrdersByDateRange(int storeId,
                                               String status,
                                               String paymentStatus,
                                               String fulfillmentStatus,
                                               long id,
                                               String search,
                                               String promoId,
                                               ErrorCallback errorCallback);

    LiveData<List<ChatUser>> getChatUsers(ChatUsersRequest request, ErrorCallback errorCallback);

    LiveData<List<PageColor>> getColors(long fbPageId, ErrorCallback errorCallback);

    LiveData<BaseResponse> addThirdPartyPrices(AddThirdPartyPricesRequest addThirdPartyPricesRequest,
                                               ErrorCallback errorCallback);

    /**
     * Takes all images as one File array in a single call.
     */
    LiveData<FileResponse> uploadStockImages(File[] files, ErrorCallback errorCallback);

    LiveData<QAndA> manageQa(QAndARequest request, ErrorCallback errorCallback);

    LiveData<DeletePromotionResponse> deletePromotion(DeletePromotionRequest deletePromotionRequest,
                                                      ErrorCallback errorCallback);

    LiveData<BaseResponse> setWebsite(SetWebsiteRequest request, ErrorCallback errorCallback);

    LiveData<ChatDetailsResponse> chatDetails(ChatDetailRequest request, ErrorCallback errorCallback);

    /**
     * page is a long here, and only fromDate is given; there is no toDate parameter.
     */
    LiveData<RetentionReport> getUserRetention(long page, String fromDate, ErrorCallback errorCallback);

    /**
     * StockListForwarder sets a StockDetailListResponse body unchanged, with no result check.
     */
    LiveData<StockDetailListResponse> getStockList(int page,
                                                   StockListRequest request,
                                                   ErrorCallback errorCallback);

    LiveData<BaseResponse> chatStarUser(ChatUserStarRequest request, ErrorCallback errorCallback);

    LiveData<List<Category>> getSizes(long id, ErrorCallback errorCallback);

    /**
     * pageId and userId are both long and adjacent, so swapping them compiles. photo is a
     * PaginatedResponse.PagedItem, the nested type of the result the ads-link calls return.
     */
    LiveData<PostFacebookResponse> postToFacebook(long pageId,
                                                  long userId,
                                                  String pageAccessToken,
                                                  PaginatedResponse.PagedItem photo,
                                                  ErrorCallback errorCallback);

    LiveData<UserLabelsResponse> getUserLabels(UserLabelsRequest request, ErrorCallback errorCallback);

    LiveData<PageBusiness> getPageBusinessInfo(int id, ErrorCallback errorCallback);

    LiveData<FbPages> getFbPages(String accessToken, ErrorCallback errorCallback);

    LiveData<BusinessRegisterResponse> registerPhone(BusinessRegisterRequest businessPageRequest,
                                                        ErrorCallback errorCallback);

    /**
     * pageNumber follows the request here, whereas getPromotions and getPromotionProducts take it
     * first.
     */
    LiveData<AdminNotiResponse> getAdminNotiLogs(AdminNotiRequest adminNotiRequest,
                                                      int pageNumber,
                                                      ErrorCallback errorCallback);

    Page getCurrentPage();

    LiveData<Category2> registerCategory(CategoryRequest request, ErrorCallback errorCallback);

    /**
     * The request type is StockItem rather than one of the *Request classes.
     */
    LiveData<BaseResponse> registerStockDetail(StockItem request, ErrorCallback errorCallback);

    LiveData<FlowDetailsResponse> getFlowDetails(long visitorId, int page, ErrorCallback errorCallback);

    LiveData<PagingResponse<Enrollment>> getEnrollments(int id, EnrollListRequest request,
                                                        ErrorCallback errorCallback);

    /**
     * id is an int and orderId a long. detail, status and search are positional Strings.
     */
    LiveData<SaleOrdersResponse> searchOrders(int id,
                                                  String detail,
                                                  long orderId,
                                                  String status,
                                                  String search,
                                                  ErrorCallback errorCallback);

    /**
     * Takes a url String rather than an id, and yields a StatusResponse.
     */
    SingleLiveEvent<StatusResponse> deleteStock(String url, ErrorCallback errorCallback);

    SingleLiveEvent<FlowResponse> saveStockFlow(StockFlowRequest stockFlowRequest, ErrorCallback errorCallback);

    LiveData<PaginatedResponse> searchFilterAdsLinks(SearchFilterRequest request, ErrorCallback errorCallback);

    LiveData<PointDataResponse> getPointData(PointDataRequest request, ErrorCallback errorCallback);

    /**
     * Yields a String. StatusMessageForwarder sets the fixed "SUCCESS!" on status 1 rather than
     * any server text.
     */
    LiveData<String> submitDelivery(DeliverySubmitRequest orderRegisterRequest, ErrorCallback errorCallback);

    /**
     * currentPage and userId are both long and adjacent, so their order must follow the
     * declaration.
     */
    LiveData<List<ReportBase>> getAnalyticsItems(long currentPage, long userId, String name,
                                                        ErrorCallback errorCallback);

    LiveData<OtpValidateResponse> otpValidate(OtpValidateRequest request, ErrorCallback errorCallback);

    /**
     * id is a boxed Long, so null may be passed for it. storeId and saleId are primitives, and
     * passing a null Long variable to either throws NullPointerException on unboxing.
     */
    LiveData<SaleOrdersResponse> getOrder(long storeId,
                                                Long id,
                                                long saleId,
                                                String search,
                                                ErrorCallback errorCallback);

    LiveData<BaseResponse> connectFacebookPage(PageFbConnectRequest request, ErrorCallback errorCallback);

    /**
     * Yields a single Category, the same element type that getSizes lists.
     */
    LiveData<Category> addSize(SizeRequest request, ErrorCallback errorCallback);

    /**
     * DeliveryCompaniesForwarder sets this type only on result 1. Otherwise it logs the server's
     * text and reports a fixed message.
     */
    LiveData<DeliveryCompaniesResponse> getDeliveryCompanies(ErrorCallback errorCallback);

    /**
     * The page number is an int before the request. CreatePromotionForwarder sets the body
     * unchanged.
     */
    LiveData<CreatePromotionResponse> savePromotion(int page,
                                                      CreatePromotionRequest createPromotionRequest,
                                                      ErrorCallback errorCallback);

    /**
     * uId and remainingSlot are boxed Long and may be null, while id and pageId are primitives.
     * The three Long-typed values and two Strings sit in a fixed order, so check positions when
     * calling.
     */
    LiveData<BaseResponse> changeOrderStatus(long id, Long uId, String status,
                                            long pageId, Long remainingSlot, String note,
                                            ErrorCallback errorCallback);

    /**
     * Has one abstract method, onMessage, so it can be written as a lambda or method reference.
     * onError is a default that implementers may override, as NotificationFailureHandler does with
     * the same call.
     */
    interface ErrorCallback {
        /**
         * Example outcomes: an IOException gives "No Internet Connection", an HttpException with
         * code 500 gives "Server Error 500", and a RuntimeException with a null message gives
         * "Something went wrong!".
         */
        default void onError(Throwable t) {
            ErrorMessages.handleError(this, t);
        }

        /**
         * Receives user-facing text from two sources. One is messageFor's mapping of a Throwable.
         * The other is a forwarder's own string: either a fixed text such as "Server Error!" or
         * the server's message passed as is, with no null check.
         */
        void onMessage(String message);
    }
}
