/*
 * Wraps the app's Retrofit and RxJava API calls behind ApiService. Each request method creates a
 * LiveData (plain, SingleLiveEvent or MediatorLiveData), starts the call, returns the LiveData at
 * once and fills it when the response arrives. Most methods look up their URL in
 * ApiEndpoints.prefs by a key, with a string resource as the default, and send apiHelper's user
 * token. The parsed body goes to a ResponseCallback built with the caller's ErrorCallback, which
 * either runs an inline onResponseBody or hands the body to a relay object. The login flows
 * (phone, Facebook, OTP, shop create or update) write the token, name, id and business into
 * ApiManager, and registerPhone keeps authSession, which both OTP methods need first.
 * refreshCentralConfig rewrites stored URLs that later calls read, and the single shared instance
 * must be set by initialize before getInstance is used.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bit.tharapa.R;
import com.bit.tharapa.TharapaApplication;

import app.cache.ResponseCallback;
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
import app.request.CategoryRequest;
import app.request.ChatDetailRequest;
import app.request.ChatUserStarRequest;
import app.request.ChatUsersRequest;
import app.request.CourseListRequest;
import app.request.CourseRequest;
import app.request.StockFlowRequest;
import app.request.CreatePromotionRequest;
import app.request.CreateShopInfoRequest;
import app.request.CustomBroadcastRequest;
import app.request.CustomerListRequest;
import app.request.SearchFilterRequest;
import app.request.FilterRequest;
import app.request.SearchRequest;
import app.request.PageListRequest;
import app.request.DeletePromotionRequest;
import app.request.DeliverySubmitRequest;
import app.request.EnrollListRequest;
import app.request.Enrollment;
import app.request.FcmTokenRequest;
import app.request.FlowPageRequest;
import app.request.FlowRangeRequest;
import app.request.FlowRequest;
import app.request.FormListRequest;
import app.request.GetPageInfoRequest;
import app.request.GetQARequest;
import app.request.GetWebsiteRequest;
import app.request.MessagesRequest;
import app.request.OrderListRequest;
import app.request.OrderStatusRequest;
import app.request.OtpResendRequest;
import app.request.OtpValidateRequest;
import app.request.PageFbConnectRequest;
import app.request.PageFbDisconnectRequest;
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
import app.request.SentimentRequest;
import app.request.SetWebsiteRequest;
import app.request.PageInfo;
import app.request.SizeRequest;
import app.api.request.StockDeleteRequest;
import app.request.StockItem;
import app.request.StockListRequest;
import app.request.SubCategoryRequest;
import app.request.TownshipPricesRequest;
import app.request.UpdateShopInfoRequest;
import app.request.UpdateTownshipPriceRequest;
import app.request.UserLabelsRequest;
import app.model.response.AddLabelResponse;
import app.model.response.AdminNotiResponse;
import app.model.response.AllLabelResponse;
import app.model.response.BaseResponse;
import app.model.response.BroadcastsResponse;
import app.model.response.BusinessRegisterResponse;
import app.model.response.ApiResponse2;
import app.model.response.CategoryResponse;
import app.model.response.DataResponse;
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
import app.model.response.FbLoginResponse;
import app.model.response.FbUser;
import app.model.response.FlowDetailsResponse;
import app.model.response.FlowResponse;
import app.model.response.FormListResponse;
import app.model.response.InitResponse;
import app.model.response.Messages;
import app.model.response.OtpValidateResponse;
import app.model.response.PageBusiness;
import app.model.response.Label2;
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
import app.model.response.PageTreeNode;
import app.model.response.PaginatedResponse.PagedItem;
import app.model.response.SaleOrdersResponse;
import app.model.response.SendBroadcastResponse;
import app.model.response.SentimentResponse;
import app.model.response.ShopTemplate;
import app.model.response.StatusResponse;
import app.model.response.StockDetailListResponse;
import app.model.response.FileResponse;
import app.model.response.TodayRetentionResponse;
import app.model.response.TownshipPrice;
import app.model.response.UserLabelsResponse;
import app.api.service.FirstElementMapper;
import app.api.service.ApiManager;
import app.api.service.PageWrapperMapper;
import app.config.ApiEndpoints;
import app.model.Category2;
import app.model.Broadcast;
import app.model.Category;
import app.model.CategoryWithSub;
import app.model.Page;
import app.model.PageColor;
import app.model.QAndA;
import app.model.QAndAItem;
import app.model.ReportBase;
import app.model.RetentionReport;
import app.model.SubCategory;
import app.livedata.single.SingleLiveEvent;
import app.viewmodel.ChatDetailViewModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Turns off lint's unused-result check for the whole class, because the subscribe calls in
 * getDailyUserActivity, getUserRetention and getAnalyticsItems drop the Disposable they return.
 */
@SuppressLint("CheckResult")
public final class ApiRepositoryImpl implements ApiService {
    /**
     * Singleton slot. initialize writes it only while it is null, and getInstance reads it.
     * Because it is public and static, other code can also read or overwrite it directly.
     */
    public static ApiRepositoryImpl instance;
    /**
     * Set by registerPhone on a non-zero result. otpResend and otpValidate send nothing while it
     * or its user is null.
     */
    public BusinessRegisterResponse authSession;
    /**
     * Set by loginOrRegister on a non-zero result.
     */
    public OtpValidateResponse currentPage;
    /**
     * Gives every request its Retrofit service, endpoint URLs, user token, user id and shared
     * preferences. It is fixed at construction, so all calls from one repository share the same
     * login state.
     */
    public final ApiManager apiHelper;

    /**
     * Only stores the given ApiManager; nothing is sent until a request method runs. The
     * constructor is public, so an instance other than the one held in instance can be created.
     */
    public ApiRepositoryImpl(ApiManager networkHelper) {
        this.apiHelper = networkHelper;
    }

    /**
     * Copies the static slot into a local and throws IllegalStateException while initialize has
     * not stored an instance yet, so initialize must run during startup before any code asks for
     * the repository.
     */
    public static ApiRepositoryImpl getInstance() {
        ApiRepositoryImpl current = instance;
        if (current == null) {
            throw new IllegalStateException(ApiRepositoryImpl.class.getSimpleName()
                    + " call initialize(NetworkHelper) before calling getInstance().");
        }
        return current;
    }

    /**
     * Creates the repository only on the first call. A later call with a different ApiManager is
     * ignored, and the first ApiManager stays in use.
     */
    public static void initialize(ApiManager networkHelper) {
        if (instance == null) {
            instance = new ApiRepositoryImpl(networkHelper);
        }
    }

    /**
     * Posts the label query with the user token. AllLabelRelay receives both the live data and the
     * callback and decides what counts as a result and what is reported as an error; this method
     * only picks the URL and body.
     */
    @Override
    public LiveData<AllLabelResponse> getAllChatLabels(AllLabelRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        // The service takes the token header first, then the resolved URL, then the body; the same
        // argument order is used across the token-carrying calls below.
        apiHelper.apiService.getAllLabels(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("lable/all",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_label_all)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new AllLabelRelay(liveData, callback)));
        return liveData;
    }

    /**
     * Wraps the page id, as a string, in a FormListRequest and puts getData() straight into the
     * live data with no result check. A refused request therefore still yields whatever data its
     * body carries, which may be null.
     */
    @Override
    public LiveData<List<Category2>> getCategories(long pageId, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getCategoryList(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("getcategory",
                                TharapaApplication.appContext.getResources().getString(R.string.category_list)),
                        new FormListRequest(String.valueOf(pageId)))
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        FormListResponse response = (FormListResponse) responseBody;
                        // setValue may only be called on the main thread under LiveData's rules,
                        // so this handler is expected to run there; the RxJava-based methods below
                        // use postValue instead.
                        liveData.setValue(response.getData());
                    }
                });
        return liveData;
    }

    /**
     * Gets a value only after a server result other than 0. When authSession or its user is null,
     * nothing is sent and neither the live data nor the callback hears anything, so the caller
     * gets no response at all.
     */
    @Override
    public LiveData<BaseResponse> otpResend(ErrorCallback callback, OtpResendRequest body) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        BusinessRegisterResponse session = this.authSession;
        if (session != null && session.getUser() != null) {
            // A fresh request is built from just the caller's user id and phone id, so any other
            // field set on the passed body is not sent.
            OtpResendRequest request = new OtpResendRequest(body.getUserId(), body.getPhoneId());
            // Passes no user token, only the URL and the request, in the same way as otpValidate
            // and the login calls.
            apiHelper.apiService.resendOtp(
                            ApiEndpoints.prefs.getString("otp-resend",
                                    TharapaApplication.appContext.getResources().getString(R.string.otp_resend)),
                            request)
                    .enqueue(new ResponseCallback(callback) {
                        @Override
                        public void onResponseBody(Call call, Object responseBody) {
                            BaseResponse response = (BaseResponse) responseBody;
                            // A result of 0 counts as failure and gives the fixed text "Server
                            // Error!". Any other value, negative ones included, counts as success
                            // and is delivered.
                            if (response.getResult().intValue() != 0) {
                                liveData.setValue(response);
                            } else {
                                callback.onMessage("Server Error!");
                            }
                        }

                        @Override
                        public boolean handleHttpException(HttpException e) {
                            // Status codes of 400 and above show "Invalid Phone Number!", lower
                            // codes show nothing, and true is returned for every HttpException.
                            if (e.code() >= 400) {
                                callback.onMessage("Invalid Phone Number!");
                            }
                            return true;
                        }
                    });
        }
        return liveData;
    }

    /**
     * Builds the disconnect body from the page id and the user id and leaves the result check to
     * BaseResultForwarder, the same forwarder connectFacebookPage uses for the opposite action.
     */
    @Override
    public LiveData<BaseResponse> disconnectFacebookPage(long pageId, long userId, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.disconnectFacebookPage(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("fb-page-disconnect/update",
                                TharapaApplication.appContext.getResources().getString(R.string.page_facebook_disconnect)),
                        new PageFbDisconnectRequest(pageId, userId))
                .enqueue(new ResponseCallback<>(callback, new BaseResultForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * The page number is sent apart from the body. loginWithPhone calls this with page 1 and an
     * empty RelatedPageRequest right after it stores the new token. PagesForwarder gets no
     * ErrorCallback, so refusals inside the body are not passed to the callback from here.
     */
    @Override
    public LiveData<List<CategoryResponse>> getRelatedPages(RelatedPageRequest body, int page, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getRelatedPages(apiHelper.getUserToken(), body,
                        ApiEndpoints.prefs.getString("get-related-page",
                                TharapaApplication.appContext.getResources().getString(R.string.related_pages)),
                        page)
                .enqueue(new ResponseCallback<>(callback, new PagesForwarder(liveData)));
        return liveData;
    }

    /**
     * A missing result counts as success: only a non-null result other than 1 is reported. For
     * example, result 1 or null posts the response, while result 0 sends the message, or
     * data.toString() when the message is null.
     */
    @Override
    public LiveData<PromotionStatusResponse> changePromotionStatus(PromotionStatusRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.changePromotionStatus(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("update-promo-header-disable",
                                TharapaApplication.appContext.getResources().getString(R.string.change_promotion_status)),
                        body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PromotionStatusResponse response = (PromotionStatusResponse) responseBody;
                        if (response.getResult() != null && response.getResult().intValue() != 1) {
                            callback.onMessage(response.getMessage() != null
                                    ? response.getMessage()
                                    : response.getData().toString());
                        } else {
                            liveData.setValue(response);
                        }
                    }
                });
        return liveData;
    }

    /**
     * Refreshes the stored endpoint URLs from the central config server when the last refresh is
     * older than the stored interval. It does nothing while no user token exists, and the retry
     * runnable runs only when the config call fails with HTTP 401.
     */
    @Override
    public void refreshCentralConfig(Runnable retry) {
        if (apiHelper.getUserToken() == null) {
            return;
        }
        // The returned ApiEndpoints is not kept; the call is made before the static prefs is read
        // on the next line.
        ApiEndpoints.getInstance();
        // With nothing stored yet, updated_at defaults to 0, so timeLapsed equals the current
        // epoch time in milliseconds. The check below therefore finds the config outdated the
        // first time.
        long timeLapsed = System.currentTimeMillis() - ApiEndpoints.prefs.getLong("updated_at", 0L);
        // central_interval defaults to 0, so until the server has sent a non-zero interval, every
        // call made with a token fetches the config again.
        boolean outdated = timeLapsed > ApiEndpoints.prefs.getInt("central_interval", 0);
        if (!outdated) {
            return;
        }
        // Local error handler: a 401 runs retry, any other failure is dropped, and messages are
        // ignored. No refresh problem is passed on to any caller-supplied callback.
        ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onError(Throwable t) {
                if (t instanceof HttpException && ((HttpException) t).code() == 401) {
                    retry.run();
                }
            }

            @Override
            public void onMessage(String message) {
            }
        };
        // Unlike most calls here, the URL comes from apiHelper.endpoints.getCentralUrl() rather
        // than from a prefs key with a resource default.
        apiHelper.apiService.getInitConfig(apiHelper.getUserToken(), apiHelper.endpoints.getCentralUrl())
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        InitResponse responseBody = (InitResponse) body;
                        // URLs are stored only when the result is 1. The interval block after this
                        // runs whatever the result is.
                        if (responseBody.getResult().intValue() == 1) {
                            ApiEndpoints.getInstance();
                            // Each key written here is read elsewhere from ApiEndpoints.prefs: for
                            // example "stock_list" in getStockList, "delete_flow" in deleteAd and
                            // "publish/post_to_fb" in postToFacebook. After a refresh those calls
                            // use the server's URLs instead of their resource defaults. Each put
                            // is its own edit and apply, so every write is saved asynchronously on
                            // its own, and a null URL removes its key, which brings back the
                            // resource default.
                            ApiEndpoints.prefs.edit().putString("central", responseBody.getApis().getCentral()).apply();
                            ApiEndpoints.prefs.edit().putString("login", responseBody.getApis().getLogin()).apply();
                            ApiEndpoints.prefs.edit().putString("pages", responseBody.getApis().getPages()).apply();
                            ApiEndpoints.prefs.edit().putString("stock_create", responseBody.getApis().getStockCreate()).apply();
                            ApiEndpoints.prefs.edit().putString("stock_delete", responseBody.getApis().getStockDelete()).apply();
                            ApiEndpoints.prefs.edit().putString("stock_img_update", responseBody.getApis().getStockImgUpdate()).apply();
                            ApiEndpoints.prefs.edit().putString("stock_list", responseBody.getApis().getStockList()).apply();
                            ApiEndpoints.prefs.edit().putString("create_gallery", responseBody.getApis().getCreateGallery()).apply();
                            ApiEndpoints.prefs.edit().putString("change_order_status", responseBody.getApis().getChangeOrderStatus()).apply();
                            ApiEndpoints.prefs.edit().putString("order_list", responseBody.getApis().getOrderList()).apply();
                            ApiEndpoints.prefs.edit().putString("change_order_status", responseBody.getApis().getChangeOrderStatus()).apply();
                            ApiEndpoints.prefs.edit().putString("flow_list", responseBody.getApis().getFlowList()).apply();
                            ApiEndpoints.prefs.edit().putString("flow", responseBody.getApis().getFlowDetail()).apply();
                            ApiEndpoints.prefs.edit().putString("delete_flow", responseBody.getApis().getFlowDelete()).apply();
                            ApiEndpoints.prefs.edit().putString("broadcasts", responseBody.getApis().getBroadcastList()).apply();
                            ApiEndpoints.prefs.edit().putString("publish/post_to_fb", responseBody.getApis().getPostToFb()).apply();
                            Timber.d("Result : " + responseBody.getResult());
                        }
                        // Only a non-zero interval updates updated_at and central_interval. A zero
                        // interval leaves both unchanged, so the next call compares against the
                        // old timestamp and may refetch right away.
                        if (responseBody.getConfig().getIntervalSeconds().intValue() != 0) {
                            ApiEndpoints.prefs.edit().putLong("updated_at", System.currentTimeMillis()).apply();
                            // The server's value is stored as it comes under central_interval and
                            // read back by the outdated check at the top of this method.
                            int intervalSeconds = responseBody.getConfig().getIntervalSeconds();
                            ApiEndpoints.prefs.edit().putInt("central_interval", intervalSeconds).apply();
                        }
                    }
                });
    }

    /**
     * Passes this repository itself into TreeSubscriber with the live data and the callback.
     * Turning the answer tree into a list is left to that subscriber; addQaChildren below builds
     * such a flat list.
     */
    @Override
    public LiveData<List<QAndAItem>> getQAndAItems(GetQARequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.selectQa(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("selectqa",
                                TharapaApplication.appContext.getResources().getString(R.string.select_qa)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new TreeSubscriber(this, liveData, callback)));
        return liveData;
    }

    /**
     * Posts to the "label/add" endpoint. Whether the response counts as success, and which message
     * reaches the callback, is decided by ResultMessageForwarder, not here.
     */
    @Override
    public LiveData<AddLabelResponse> addLabel(AddLabelRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.addLabel(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("label/add",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_label_add)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new ResultMessageForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * The live data holds a String. ResultOrErrorForwarder picks the value out of the response or
     * routes an error to the callback.
     */
    @Override
    public LiveData<String> getWebsite(GetWebsiteRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getWebsite(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("get-website",
                                TharapaApplication.appContext.getResources().getString(R.string.get_website)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new ResultOrErrorForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * The page number is sent as a string next to the body. getEnrollments uses the same
     * PagingForwarder for its own paged list, so both expect the same paging shape.
     */
    @Override
    public LiveData<PagingResponse<Course>> getCourses(int page, CourseListRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getCourses(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("course/list",
                                TharapaApplication.appContext.getResources().getString(R.string.course_list)),
                        body, String.valueOf(page))
                .enqueue(new ResponseCallback<>(callback, new PagingForwarder(liveData)));
        return liveData;
    }

    /**
     * BaseResponseForwarder is given no ErrorCallback, so a refusal carried in the body can be
     * seen only through the posted value.
     */
    @Override
    public LiveData<BaseResponse> changeAdminNotiReadStatus(ReadAdminNotiRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.changeReadStatus(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("auth/change-read-status",
                                TharapaApplication.appContext.getResources().getString(R.string.change_read_admin_noti)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new BaseResponseForwarder(liveData)));
        return liveData;
    }

    /**
     * Builds an OrderListRequest for the page with status and client filters and asks for one page
     * of the order-list URL from apiHelper.endpoints. searchOrders, searchOrdersByDateRange,
     * getOrdersByDateRange and getOrder use the same service call and the same null-data check,
     * and differ only in the filter fields they set.
     */
    @Override
    public LiveData<SaleOrdersResponse> getOrders(int page, long pageId, String status, String client,
                                                          ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        OrderListRequest order = new OrderListRequest(pageId);
        order.setStatus(status);
        order.setClient(client);
        apiHelper.apiService.getOrders(apiHelper.getUserToken(), apiHelper.endpoints.getOrderListUrl(), order, page)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        SaleOrdersResponse responseBody = (SaleOrdersResponse) body;
                        // A body with null data becomes a NullPointerException passed to onError,
                        // whose text includes the response's toString, instead of a posted
                        // response with nothing in it.
                        if (responseBody.getData() == null) {
                            callback.onError(new NullPointerException("Data is null @" + responseBody));
                        } else {
                            liveData.setValue(responseBody);
                        }
                    }
                });
        return liveData;
    }

    /**
     * Logs in by phone and, on success, goes straight on to the first page of related pages. The
     * returned mediator carries that page list, not the login response, so a failed login leaves
     * it empty.
     */
    @Override
    public LiveData<List<CategoryResponse>> loginWithPhone(PhoneLoginRequest body, ErrorCallback callback) {
        MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
        // Sends no user token, because this is the call that produces one.
        apiHelper.apiService.loginWithPhone(
                        ApiEndpoints.prefs.getString("ph-login",
                                TharapaApplication.appContext.getResources().getString(R.string.phone_login)),
                        body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PhoneLoginResponse response = (PhoneLoginResponse) responseBody;
                        // A result of 0 means failure and shows "Server Error!". Any other result
                        // saves the session and starts the follow-up request.
                        if (response.getResult() != 0) {
                            // Token, name, id, photo and business are all saved before
                            // getRelatedPages is called, because that method reads
                            // apiHelper.getUserToken() when it builds its request. The token is
                            // stored with the "Bearer" scheme.
                            apiHelper.setUserToken("Bearer", response.getUser().getApiToken());
                            apiHelper.setUserName(response.getUser().getName());
                            apiHelper.setUserId(response.getUser().getId());
                            String photo = response.getUser().getPhoto();
                            // The photo URL goes into ApiManager.preferences under
                            // "USER_PROFILE_URL". Because SharedPreferences treats a null string
                            // as a removal, a user without a photo clears any earlier value.
                            ApiManager.preferences.edit().putString("USER_PROFILE_URL", photo).apply();
                            apiHelper.saveBusiness(response.getBusiness());
                            // Copies each value of the related-pages live data into the mediator.
                            // MediatorLiveData observes its sources only while it has an active
                            // observer, so the list reaches the mediator once someone observes it.
                            mediatorLiveData.addSource(ApiRepositoryImpl.this.getRelatedPages(new RelatedPageRequest(), 1, callback),
                                    mediatorLiveData::setValue);
                        } else {
                            callback.onMessage("Server Error!");
                        }
                    }

                    @Override
                    public boolean handleHttpException(HttpException e) {
                        // Status codes of 400 and above show "Invalid Login!", and true is
                        // returned for every HttpException.
                        if (e.code() >= 400) {
                            callback.onMessage("Invalid Login!");
                        }
                        return true;
                    }
                });
        return mediatorLiveData;
    }

    /**
     * Fetches the division list with the user token. DivisionListForwarder gets both the event and
     * the callback and decides which of them hears the result.
     */
    @Override
    public LiveData<List<Division>> getDivisions(ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.getDivisions(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("divisionlist",
                                TharapaApplication.appContext.getResources().getString(R.string.division_list)))
                .enqueue(new ResponseCallback<>(callback, new DivisionListForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * A null body sends no request. The returned live data then stays empty and the callback is
     * not called.
     */
    @Override
    public LiveData<PaymentHistoryResponse> getPaymentHistory(PaymentHistoryRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        if (body != null) apiHelper.apiService.getPaymentHistory(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("payment_history",
                                TharapaApplication.appContext.getResources().getString(R.string.payment_history)),
                        body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PaymentHistoryResponse response = (PaymentHistoryResponse) responseBody;
                        response.getPaymentHistory();
                        // The whole response is posted without a result check, so callers must
                        // read its own status.
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * Posts a create or update course request. DataResultForwarder gets the live data and the
     * callback and turns the response into a Course or a reported error.
     */
    @Override
    public LiveData<Course> manageCourse(CourseRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.manageCourse(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("course/manage",
                                TharapaApplication.appContext.getResources().getString(R.string.manage_course)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new DataResultForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * Label removal passes the response to BaseResultRelay, which receives the callback and so can
     * report a refusal instead of posting it.
     */
    @Override
    public LiveData<BaseResponse> removeLabel(RemoveLabelRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.removeLabel(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("label/remove",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_label_remove)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new BaseResultRelay(liveData, callback)));
        return liveData;
    }

    /**
     * Success needs a result of exactly 1, in which case the data object is posted. Any other
     * result sends the server's message, which may be null, to the callback.
     */
    @Override
    public LiveData<SubCategory> registerSubCategory(SubCategoryRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.registerSubCategory(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("subCategoryregister",
                                TharapaApplication.appContext.getResources().getString(R.string.sub_category_register)),
                        body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        DataResponse response = (DataResponse) responseBody;
                        if (response.getResult() == 1) {
                            liveData.setValue(response.getData());
                        } else {
                            callback.onMessage(response.getMessage());
                        }
                    }
                });
        return liveData;
    }

    /**
     * The response is posted without any result check, so a refused update still reaches observers
     * as a value.
     */
    @Override
    public LiveData<PointUpdateResponse> updatePoints(PointUpdateRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.updatePoints(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("point_update",
                                TharapaApplication.appContext.getResources().getString(R.string.point_update)),
                        body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PointUpdateResponse response = (PointUpdateResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * Uses a SingleLiveEvent and leaves the result check to StatusRelayToCache, which also
     * receives the callback.
     */
    @Override
    public LiveData<BaseResponse> updateTownshipPrice(UpdateTownshipPriceRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.updateTownshipPrice(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("update-township-price",
                                TharapaApplication.appContext.getResources().getString(R.string.update_township_price)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new StatusRelayToCache(liveData, callback)));
        return liveData;
    }

    // Flattens the answer tree depth-first; each item collects all items added below it as its children
    public final void addQaChildren(List<QAndAItem> items, QAndAItem parent, PageTreeNode node) {
        // Walks the direct children of node in order. Each child's whole subtree is added before
        // the next sibling, so items ends up in depth-first pre-order.
        for (PageTreeNode child : node.children) {
            QAndAItem item = child.toItem(parent);
            items.add(item);
            // A direct child that is an answer marks its parent. Answers deeper down mark only
            // their own parent, because each recursive call passes its own item as the parent.
            if (item.isAnswer()) {
                parent.setHasAnswer(true);
            }
            // The child's subtree is appended right after the child before its next sibling is
            // added. That is why the slice taken on the next line holds only this child's
            // descendants.
            addQaChildren(items, item, child);
            // indexOf returns the first equal element, so the slice starts right after item only
            // if no earlier element equals it. Example from an empty list with children A(A1, A2)
            // and B: A is added, then A1 and A2, so A gets [A1, A2]; B is added last and gets [].
            // addAll copies what the subList view holds at this moment.
            item.getChildren().addAll(items.subList(items.indexOf(item) + 1, items.size()));
        }
    }

    /**
     * Same data check as getOrders, filtered by a date range instead of a client.
     */
    @Override
    public LiveData<SaleOrdersResponse> getOrdersByDateRange(int page, String startDate, String endDate, long pageId,
                                                        String status, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        OrderListRequest order = new OrderListRequest(pageId);
        order.setStatus(status);
        // Start and end dates are sent as the caller's strings. No client filter is set, unlike
        // getOrders and searchOrdersByDateRange.
        order.setStartDate(startDate);
        order.setEndDate(endDate);
        apiHelper.apiService.getOrders(apiHelper.getUserToken(), apiHelper.endpoints.getOrderListUrl(), order, page)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        SaleOrdersResponse responseBody = (SaleOrdersResponse) body;
                        if (responseBody.getData() == null) {
                            callback.onError(new NullPointerException("Data is null @" + responseBody));
                        } else {
                            liveData.setValue(responseBody);
                        }
                    }
                });
        return liveData;
    }

    /**
     * Uses the same FormListRequest as getCategories, but here a result other than 1 sends the
     * server message to the callback instead of posting data. A null result would fail on
     * intValue().
     */
    public LiveData<List<CategoryWithSub>> getCategorySubcategories(long pageId, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getCategoriesSubcategories(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("categories_subcategories",
                                TharapaApplication.appContext.getResources().getString(R.string.categories_subcategories)),
                        new FormListRequest(String.valueOf(pageId)))
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        FormListResponse responseBody = (FormListResponse) body;
                        if (responseBody.getResult().intValue() == 1) {
                            liveData.setValue(responseBody.getData());
                        } else {
                            errorCallback.onMessage(responseBody.getMessage());
                        }
                    }
                });
        return liveData;
    }

    /**
     * Creates or updates shop info depending on the request type. Both cases post to the register
     * URL and send no user token.
     */
    @Override
    public LiveData<OtpValidateResponse> loginOrRegister(PageInfo pageBody, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        Call<OtpValidateResponse> call;
        // Any PageInfo that is not a CreateShopInfoRequest is cast to UpdateShopInfoRequest.
        // Another PageInfo type therefore throws ClassCastException here, before any request is
        // made.
        if (pageBody instanceof CreateShopInfoRequest) {
            call = apiHelper.apiService.createShopInfo(apiHelper.endpoints.getRegisterUrl(),
                    (CreateShopInfoRequest) pageBody);
        } else {
            call = apiHelper.apiService.updateShopInfo(apiHelper.endpoints.getRegisterUrl(),
                    (UpdateShopInfoRequest) pageBody);
        }
        call.enqueue(new ResponseCallback(callback) {
            @Override
            public void onResponseBody(Call responseCall, Object body) {
                OtpValidateResponse responseBody = (OtpValidateResponse) body;
                // On a non-zero result the response is kept as currentPage and its business is
                // saved through apiHelper. The user token is not changed here, unlike in
                // otpValidate.
                if (responseBody.getResult() != 0) {
                    ApiRepositoryImpl.this.currentPage = responseBody;
                    apiHelper.saveBusiness(responseBody.toPageBusiness());
                    liveData.setValue(responseBody);
                } else {
                    callback.onMessage("Server Error!");
                }
            }

            @Override
            public boolean handleHttpException(HttpException e) {
                // Only status 400 shows "Phone number already used!". Other HTTP errors show
                // nothing, yet true is still returned.
                if (e.code() == 400) {
                    callback.onMessage("Phone number already used!");
                }
                return true;
            }
        });
        return liveData;
    }

    /**
     * Sends a PageListRequest with the page id, row count and page number to the search URL
     * through searchCustomers, then posts the BroadcastsResponse without a result check.
     */
    @Override
    public LiveData<BroadcastsResponse> getBroadcasts(String pageId, int rowsPerPage, int page,
                                                         ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        PageListRequest searchRequest = new PageListRequest();
        // pageId comes in as text. Long.parseLong throws NumberFormatException for non-numeric
        // text, before any request is sent; the same holds in searchBroadcasts,
        // searchFilterBroadcasts and filterBroadcasts.
        searchRequest.setPage_id(Long.parseLong(pageId));
        searchRequest.setRowsPerPage(rowsPerPage);
        searchRequest.setPage(page);
        apiHelper.apiService.searchCustomers(apiHelper.getUserToken(), apiHelper.endpoints.getSearchUrl(), searchRequest)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        BroadcastsResponse responseBody = (BroadcastsResponse) body;
                        liveData.setValue(responseBody);
                    }
                });
        return liveData;
    }

    /**
     * Returns the SingleLiveEvent type directly. Success needs a result of exactly 1; any other
     * result sends getMsg() rather than getMessage() to the callback.
     */
    @Override
    public SingleLiveEvent<SendBroadcastResponse> sendBroadcast(FlowRangeRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.sendBroadcast(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("send-broadcast",
                                TharapaApplication.appContext.getResources().getString(R.string.send_broadcast_api)),
                        body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        SendBroadcastResponse response = (SendBroadcastResponse) responseBody;
                        if (response.getResult() == 1) {
                            liveData.setValue(response);
                        } else {
                            callback.onMessage(response.getMsg());
                        }
                    }
                });
        return liveData;
    }

    /**
     * Sends the device's FCM token only while a user token exists. An FCM token given before login
     * is not sent by this call, and nothing is returned to the caller.
     */
    public void postFcmToken(String fcmToken, ErrorCallback errorCallback) {
        if (apiHelper.getUserToken() == null) {
            return;
        }
        FcmTokenRequest fcmTokenRequest = new FcmTokenRequest(fcmToken);
        apiHelper.apiService.postFcmToken(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("fcm_device_token",
                                TharapaApplication.appContext.getResources().getString(R.string.post_fcm_token)),
                        fcmTokenRequest)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        BaseResponse responseBody = (BaseResponse) body;
                        // Only a null result is reported, with msg preferred and message as the
                        // fallback. A non-null result, whatever its value, causes no action.
                        if (responseBody.getResult() == null) {
                            errorCallback.onMessage(responseBody.getMsg() == null
                                    ? responseBody.getMessage()
                                    : responseBody.getMsg());
                        }
                    }
                });
    }

    /**
     * Same paging and parsing rules as getBroadcasts, with a search word added.
     */
    @Override
    public LiveData<BroadcastsResponse> searchBroadcasts(String searchWord, String pageId, int rowsPerPage,
                                                                  int page, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setPage_id(Long.parseLong(pageId));
        searchRequest.setRowsPerPage(rowsPerPage);
        searchRequest.setPage(page);
        searchRequest.setSearchWord(searchWord);
        // Uses the keyword variant of the customer search at the same search URL; the keyword is
        // the only field added compared with getBroadcasts.
        apiHelper.apiService.searchCustomersByKeyword(apiHelper.getUserToken(), apiHelper.endpoints.getSearchUrl(),
                        searchRequest)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        BroadcastsResponse responseBody = (BroadcastsResponse) body;
                        liveData.setValue(responseBody);
                    }
                });
        return liveData;
    }

    /**
     * Combines the keyword and the date range in one SearchFilterRequest for the same search URL.
     * getBroadcasts, searchBroadcasts and filterBroadcasts differ from this only in the fields
     * they set and the service method they call.
     */
    @Override
    public LiveData<BroadcastsResponse> searchFilterBroadcasts(String searchWord, String startDate,
                                                                         String endDate, String pageId,
                                                                         int rowsPerPage, int page,
                                                                         ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        SearchFilterRequest searchRequest = new SearchFilterRequest();
        searchRequest.setPage_id(Long.parseLong(pageId));
        searchRequest.setRowsPerPage(rowsPerPage);
        searchRequest.setPage(page);
        searchRequest.setStartDate(startDate);
        searchRequest.setEndDate(endDate);
        searchRequest.setSearchWord(searchWord);
        apiHelper.apiService.searchCustomersByDateAndKeyword(apiHelper.getUserToken(),
                        apiHelper.endpoints.getSearchUrl(), searchRequest)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        BroadcastsResponse responseBody = (BroadcastsResponse) body;
                        liveData.setValue(responseBody);
                    }
                });
        return liveData;
    }

    /**
     * Sends the caller's filter body to the flows URL from apiHelper.endpoints. filterAdsLinks,
     * getAdsLinks and searchAdsLinks use the same URL through other service methods, and all four
     * post the PaginatedResponse without a result check.
     */
    @Override
    public LiveData<PaginatedResponse> searchFilterAdsLinks(SearchFilterRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.fetchFlows(apiHelper.getUserToken(), apiHelper.endpoints.getFlowsUrl(), body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PaginatedResponse response = (PaginatedResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * Date-range variant of the flow list. The caller builds the FilterRequest, so paging and
     * dates are taken from it unchanged.
     */
    @Override
    public LiveData<PaginatedResponse> filterAdsLinks(FilterRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.fetchFlowsByRange(apiHelper.getUserToken(), apiHelper.endpoints.getFlowsUrl(), body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PaginatedResponse response = (PaginatedResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * The page number is sent as a string apart from the body. ListResultForwarder is given no
     * ErrorCallback, so only transport and HTTP failures reach the callback.
     */
    @Override
    public LiveData<PromotionListResponse> getPromotions(int page, PromotionListRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getPromotions(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("get-promo-header-list",
                                TharapaApplication.appContext.getResources().getString(R.string.promotion_list_api)),
                        body, String.valueOf(page))
                .enqueue(new ResponseCallback<>(callback, new ListResultForwarder(liveData)));
        return liveData;
    }

    /**
     * Assigns a chat user. ResultCodeForwarder gets the callback, so a refused assignment can be
     * reported rather than posted.
     */
    @Override
    public LiveData<BaseResponse> chatAssignUser(AssignUserRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.assignChatUser(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("chat/assign",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_assign_user)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new ResultCodeForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * Sends no user token, unlike most calls here. The business types are handed to DataRelay
     * together with the callback.
     */
    @Override
    public LiveData<List<ShopTemplate>> getBusinessTypes(ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getBusinessTypes(ApiEndpoints.prefs.getString("business-types",
                        TharapaApplication.appContext.getResources().getString(R.string.business_type)))
                .enqueue(new ResponseCallback<>(callback, new DataRelay(liveData, callback)));
        return liveData;
    }

    /**
     * Also sends no user token. PageCategoriesRelay gets the live data and the callback and
     * delivers the label list.
     */
    @Override
    public LiveData<List<Label2>> getPageCategories(ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getPageCategories(ApiEndpoints.prefs.getString("page-categories",
                        TharapaApplication.appContext.getResources().getString(R.string.page_categories)))
                .enqueue(new ResponseCallback<>(callback, new PageCategoriesRelay(liveData, callback)));
        return liveData;
    }

    /**
     * The final CustomerListRequest argument is "2", as in getCustomerList. Errors from this call go
     * to onError unchanged, without ResponseCallback's HTTP-code handling.
     */
    @Override
    public LiveData<List<DailyUserActivity>> getDailyUserActivity(long pageId, String startDate, String endDate,
                                                               ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        // No scheduler is set on this chain, so results arrive on whatever thread the service's
        // Observable emits on. postValue is used because it may be called from any thread.
        apiHelper.apiService.getDailyOrders(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("getdailyOrder",
                                TharapaApplication.appContext.getResources().getString(R.string.analytic_daily_customer)),
                        new CustomerListRequest(pageId, startDate, endDate, "2"))
                .subscribe(liveData::postValue, error -> errorCallback.onError(error));
        return liveData;
    }

    /**
     * Builds a FlowRequest from the page id and flow id and posts the response only when the
     * result is exactly 1. Any other result sends the server message to the callback.
     */
    @Override
    public LiveData<BaseResponse> deleteAd(long pageId, int flowId, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        FlowRequest deleteRequest = new FlowRequest();
        deleteRequest.setPageId(pageId);
        deleteRequest.setFlowId(flowId);
        apiHelper.apiService.deleteFlow(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("delete_flow",
                                TharapaApplication.appContext.getResources().getString(R.string.flow_delete_api)),
                        deleteRequest)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        BaseResponse response = (BaseResponse) responseBody;
                        if (response.getResult() == 1) {
                            liveData.setValue(response);
                        } else {
                            callback.onMessage(response.getMessage());
                        }
                    }
                });
        return liveData;
    }

    /**
     * Returns a SingleLiveEvent and leaves both the result check and error reporting to
     * TownshipPricesRelay.
     */
    @Override
    public LiveData<List<TownshipPrice>> getTownshipPrices(TownshipPricesRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.getTownshipPrices(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("township-prices",
                                TharapaApplication.appContext.getResources().getString(R.string.township_prices)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new TownshipPricesRelay(liveData, callback)));
        return liveData;
    }

    /**
     * Reuses AllLabelRequest, the label-query body, as the request for chat email users.
     * EmailUsersForwarder gets the callback.
     */
    @Override
    public LiveData<EmailUsersResponse> chatEmailUsers(AllLabelRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.getChatEmailUsers(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("chat/email-users",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_email_users)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new EmailUsersForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * Date-only variant of the customer search. It sets page id, row count, page and both dates,
     * and posts the response without a result check.
     */
    @Override
    public LiveData<BroadcastsResponse> filterBroadcasts(String startDate, String endDate, String pageId,
                                                               int rowsPerPage, int page,
                                                               ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        FilterRequest dateRequest = new FilterRequest();
        dateRequest.setPage_id(Long.parseLong(pageId));
        dateRequest.setRowsPerPage(rowsPerPage);
        dateRequest.setPage(page);
        dateRequest.setStartDate(startDate);
        dateRequest.setEndDate(endDate);
        apiHelper.apiService.searchCustomersByDate(apiHelper.getUserToken(), apiHelper.endpoints.getSearchUrl(),
                        dateRequest)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        BroadcastsResponse responseBody = (BroadcastsResponse) body;
                        liveData.setValue(responseBody);
                    }
                });
        return liveData;
    }

    /**
     * Counts as logged in as soon as any user token is stored; the token is not checked with the
     * server.
     */
    @Override
    public boolean isLoggedIn() {
        return apiHelper.getUserToken() != null;
    }

    /**
     * Fetches the plain paged flow list. The caller's PageListRequest is sent as given, and the
     * response is posted whatever its result.
     */
    @Override
    public LiveData<PaginatedResponse> getAdsLinks(PageListRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.fetchFlowsPaged(apiHelper.getUserToken(), apiHelper.endpoints.getFlowsUrl(), body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PaginatedResponse response = (PaginatedResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * Sends a custom broadcast. BroadcastForwarder receives the callback and decides what is
     * posted.
     */
    @Override
    public LiveData<CustomBroadcastResponse> sendCustomBroadcast(CustomBroadcastRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.sendCustomBroadcast(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("send-custom-broadcast",
                                TharapaApplication.appContext.getResources().getString(R.string.custom_broadcast)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new BroadcastForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * Resends a broadcast under the "broadcasts/send-custom-broadcast" key.
     * BroadcastResponseForwarder turns the response into a Broadcast or an error.
     */
    @Override
    public LiveData<Broadcast> resendBroadcast(ReSendBroadcastRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.resendBroadcast(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("broadcasts/send-custom-broadcast",
                                TharapaApplication.appContext.getResources().getString(R.string.resend_broadcast)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new BroadcastResponseForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * The point history is posted without a result check, so a refusal arrives as an ordinary
     * value.
     */
    @Override
    public LiveData<PointHistoryResponse> getPointHistory(PointHistoryRequest body, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getPointHistory(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("point_history",
                                TharapaApplication.appContext.getResources().getString(R.string.point_history)),
                        body)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PointHistoryResponse response = (PointHistoryResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * The page number is sent as a string apart from the body. PromotionProductListForwarder is
     * given no ErrorCallback.
     */
    @Override
    public LiveData<PromotionProductListResponse> getPromotionProducts(int page, PromotionProductListRequest body,
                                                                       ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getPromotionProducts(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("get-promo-detail-list",
                                TharapaApplication.appContext.getResources().getString(R.string.promotion_product_list_api)),
                        body, String.valueOf(page))
                .enqueue(new ResponseCallback<>(callback, new PromotionProductListForwarder(liveData)));
        return liveData;
    }

    /**
     * Uses the same "2" request argument as getDailyUserActivity. The page is posted without a result
     * check.
     */
    @Override
    public LiveData<PagingResponse<CustomerProfile>> getCustomerList(long pageId, String startDate, String endDate,
                                                                        ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        // Sends the same CustomerListRequest fields as getDailyUserActivity, but through enqueue,
        // so ResponseCallback's handling applies here.
        apiHelper.apiService.getCustomerList(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("getcustomerlist",
                                TharapaApplication.appContext.getResources().getString(R.string.crm_customer_list)),
                        new CustomerListRequest(pageId, startDate, endDate, "2"))
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PagingResponse response = (PagingResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * The sub-category list is posted straight from getData() with no result check. A refused call
     * can therefore post null.
     */
    @Override
    public LiveData<List<SubCategory>> getSubCategories(long pageId, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getSubCategories(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("getsubcategory",
                                TharapaApplication.appContext.getResources().getString(R.string.sub_category_list)),
                        new FormListRequest(String.valueOf(pageId)))
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        FormListResponse responseBody = (FormListResponse) body;
                        liveData.setValue(responseBody.getData());
                    }
                });
        return liveData;
    }

    /**
     * Fetches order messages. FirstDataRelay gets the live data and the callback and builds the
     * Messages value.
     */
    @Override
    public LiveData<Messages> orderMessages(MessagesRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getOrderMessages(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("order_messages",
                                TharapaApplication.appContext.getResources().getString(R.string.order_messages)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new FirstDataRelay(liveData, callback)));
        return liveData;
    }

    /**
     * Sends a chat message as multipart text parts: page id, user id, type, text, and the current
     * time in milliseconds as a string. With an attachment, the same parts plus a file part go to
     * a second service method at the same URL.
     */
    @Override
    public LiveData<ChatSendResponse> chatSend(long pageId, long userId, String text, String type,
                                                  ChatDetailViewModel.Attachment attachment, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        Call call;
        // A null attachment selects the text-only call; any attachment, whatever its file, selects
        // the multipart call with a file part.
        if (attachment == null) {
            call = apiHelper.apiService.sendMessage(apiHelper.getUserToken(), apiHelper.endpoints.getSendMessageUrl(),
                    apiHelper.createTextBody(String.valueOf(pageId)), apiHelper.createTextBody(String.valueOf(userId)),
                    apiHelper.createTextBody(type), apiHelper.createTextBody(text),
                    apiHelper.createTextBody(String.valueOf(System.currentTimeMillis())));
        } else {
            // The file part is named "mfile" and takes its content type from
            // attachment.getMimeType().
            call = apiHelper.apiService.sendMessageWithFile(apiHelper.getUserToken(),
                    apiHelper.endpoints.getSendMessageUrl(),
                    apiHelper.createTextBody(String.valueOf(pageId)), apiHelper.createTextBody(String.valueOf(userId)),
                    apiHelper.createTextBody(type), apiHelper.createTextBody(text),
                    apiHelper.createTextBody(String.valueOf(System.currentTimeMillis())),
                    ApiManager.createFilePart("mfile", attachment.file, attachment.getMimeType()));
        }
        // Both branches share one ResultStatusForwarder, so the result check is the same with or
        // without a file.
        call.enqueue(new ResponseCallback<>(callback, new ResultStatusForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * Facebook login needs a result of exactly 1 and a non-null user. Only then are the token,
     * name, id and Facebook user id stored and the user posted. The variable is typed as
     * MutableLiveData but holds a SingleLiveEvent.
     */
    @Override
    public LiveData<FbUser> loginWithFacebook(String accessToken, ErrorCallback callback) {
        MutableLiveData liveData = new SingleLiveEvent<>();
        apiHelper.apiService.loginWithFacebook(apiHelper.endpoints.getLoginUrl(), new AccessTokenRequest(accessToken))
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        FbLoginResponse responseBody = (FbLoginResponse) body;
                        if (responseBody.getResult() == 1 && responseBody.getUser() != null) {
                            apiHelper.setUserToken("Bearer", responseBody.getUser().getToken());
                            apiHelper.setUserName(responseBody.getUser().getName());
                            apiHelper.setUserId(responseBody.getUser().getId());
                            long fbUserId = responseBody.getUser().getFbUserId();
                            // The Facebook user id is stored as a long under "FACEBOOK_USER_ID" in
                            // ApiManager.preferences, next to the token and name kept by
                            // apiHelper.
                            ApiManager.preferences.edit().putLong("FACEBOOK_USER_ID", fbUserId).apply();
                            liveData.setValue(responseBody.getUser());
                        } else {
                            callback.onMessage("Server Error!");
                        }
                    }

                    @Override
                    public boolean handleHttpException(HttpException e) {
                        // Status codes of 400 and above show "Invalid Login!", and true is
                        // returned for every HttpException.
                        if (e.code() >= 400) {
                            callback.onMessage("Invalid Login!");
                        }
                        return true;
                    }
                });
        return liveData;
    }

    /**
     * Fire-and-forget analytics: nothing is returned, the success message is only logged, and no
     * ErrorCallback is involved.
     */
    @Override
    public void sendAnalytics(AnalyticsAutoRequest body) {
        apiHelper.apiService.sendAnalyticsAuto(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("analytic-mongo-auto",
                                TharapaApplication.appContext.getResources().getString(R.string.analytics_mongo_auto)),
                        body)
                .enqueue(new ResponseCallback(null) {
                    // Overrides onFailure without calling super, so ResponseCallback's own failure
                    // handling does not run for this call. The error is only logged through
                    // Timber.
                    @Override
                    public void onFailure(Call call, Throwable error) {
                        Timber.e(error, error.getLocalizedMessage());
                    }

                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        // The body is cast to BaseResponse and only its message is logged; the
                        // result is not checked.
                        Timber.d(((BaseResponse) responseBody).getMessage());
                    }
                });
    }

    /**
     * Sets every filter at once (status, search text, date range and client) on one
     * OrderListRequest. The null-data check is the same as in getOrders.
     */
    @Override
    public LiveData<SaleOrdersResponse> searchOrdersByDateRange(int page, String search, String startDate, String endDate,
                                                  long pageId, String status, String client, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        OrderListRequest order = new OrderListRequest(pageId);
        order.setStatus(status);
        order.setSearch(search);
        order.setStartDate(startDate);
        order.setEndDate(endDate);
        order.setClient(client);
        apiHelper.apiService.getOrders(apiHelper.getUserToken(), apiHelper.endpoints.getOrderListUrl(), order, page)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        SaleOrdersResponse responseBody = (SaleOrdersResponse) body;
                        if (responseBody.getData() == null) {
                            callback.onError(new NullPointerException("Data is null @" + responseBody));
                        } else {
                            liveData.setValue(responseBody);
                        }
                    }
                });
        return liveData;
    }

    /**
     * UsersForwarder is given no ErrorCallback, so only failures handled by ResponseCallback reach
     * the caller.
     */
    @Override
    public LiveData<List<ChatUser>> getChatUsers(ChatUsersRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getChatUsers(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("chat/users",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_users)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new UsersForwarder(liveData)));
        return liveData;
    }

    /**
     * The colour list is posted straight from getData() with no result check.
     */
    @Override
    public LiveData<List<PageColor>> getColors(long pageId, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getColors(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("getcolor",
                                TharapaApplication.appContext.getResources().getString(R.string.color_list)),
                        new FormListRequest(String.valueOf(pageId)))
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        FormListResponse responseBody = (FormListResponse) body;
                        liveData.setValue(responseBody.getData());
                    }
                });
        return liveData;
    }

    /**
     * ResultCodeMessageForwarder gets the callback and decides between posting the response and
     * reporting its message.
     */
    @Override
    public LiveData<BaseResponse> addThirdPartyPrices(AddThirdPartyPricesRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.addThirdPartyPrices(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("add-thirdparty-prices",
                                TharapaApplication.appContext.getResources().getString(R.string.add_thirdparty_prices)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new ResultCodeMessageForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * Uploads stock images as one multipart request and posts the response only when the result is
     * exactly 1.
     */
    @Override
    public LiveData<FileResponse> uploadStockImages(File[] files, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        // A null array throws here. An empty array builds zero file parts, and the request is
        // still sent.
        int count = files.length;
        MultipartBody.Part[] imageParts = new MultipartBody.Part[count];
        for (int i = 0; i < count; i++) {
            imageParts[i] = ApiManager.createFilePart("photos[]", files[i], "image/*");
        }
        // A text part with the value "image" is sent along with the file parts.
        apiHelper.apiService.updateStockImages(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("stock_img_update",
                                TharapaApplication.appContext.getResources().getString(R.string.stock_img_update_api)),
                        imageParts, apiHelper.createTextBody("image"))
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        FileResponse responseBody = (FileResponse) body;
                        // A result other than 1 passes the server message to the callback and
                        // posts nothing.
                        if (responseBody.getResult().intValue() == 1) {
                            liveData.setValue(responseBody);
                        } else {
                            errorCallback.onMessage(responseBody.getMessage());
                        }
                    }
                });
        return liveData;
    }

    /**
     * Creates or updates a question and answer. ManageQaRelay gets the callback and delivers the
     * resulting QAndA.
     */
    @Override
    public LiveData<QAndA> manageQa(QAndARequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.manageQa(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("manageqa",
                                TharapaApplication.appContext.getResources().getString(R.string.manage_qa)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new ManageQaRelay(liveData, callback)));
        return liveData;
    }

    /**
     * DeletePromotionForwarder is given no ErrorCallback, so a refusal carried in the body can be
     * seen only through the posted value.
     */
    @Override
    public LiveData<DeletePromotionResponse> deletePromotion(DeletePromotionRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.deletePromotion(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("save-promotion",
                                TharapaApplication.appContext.getResources().getString(R.string.delete_promotion)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new DeletePromotionForwarder(liveData)));
        return liveData;
    }

    /**
     * StatusErrorRelay gets the callback and decides between posting the response and reporting an
     * error.
     */
    @Override
    public LiveData<BaseResponse> setWebsite(SetWebsiteRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.setWebsite(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("set-website",
                                TharapaApplication.appContext.getResources().getString(R.string.set_website)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new StatusErrorRelay(liveData, callback)));
        return liveData;
    }

    /**
     * Loads one chat's messages. ResultRelay gets both the live data and the callback.
     */
    @Override
    public LiveData<ChatDetailsResponse> chatDetails(ChatDetailRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getChatMessages(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("chat/user/messages",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_detail_messages)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new ResultRelay(liveData, callback)));
        return liveData;
    }

    /**
     * Takes the page's retention data, picks the part for reportType through RetentionSelector and
     * wraps it in a RetentionReport. No scheduler is set, so postValue delivers from the emitting
     * thread.
     */
    @Override
    public LiveData<RetentionReport> getUserRetention(long pageId, String reportType, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.getRetentionData(pageId)
                .map(new RetentionSelector(reportType))
                .map(RetentionReport::new)
                .subscribe(liveData::postValue, error -> errorCallback.onError(error));
        return liveData;
    }

    /**
     * Overwrites rowsPerPage with 20 on the caller's body. The object passed in is changed, and
     * any row count the caller set is lost.
     */
    @Override
    public LiveData<StockDetailListResponse> getStockList(int page, StockListRequest body, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        body.setRowsPerPage(20);
        apiHelper.apiService.getStocks(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("stock_list",
                                TharapaApplication.appContext.getResources().getString(R.string.stock_detail_list_api)),
                        body, String.valueOf(page))
                .enqueue(new ResponseCallback<>(errorCallback, new StockListForwarder(liveData)));
        return liveData;
    }

    /**
     * Stars a chat user. ResultRelayWithError receives the callback.
     */
    @Override
    public LiveData<BaseResponse> chatStarUser(ChatUserStarRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.starUser(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("star/add",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_star_user)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new ResultRelayWithError(liveData, callback)));
        return liveData;
    }

    /**
     * The size list is posted straight from getData() with no result check.
     */
    @Override
    public LiveData<List<Category>> getSizes(long pageId, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getSizes(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("getsize",
                                TharapaApplication.appContext.getResources().getString(R.string.size_list)),
                        new FormListRequest(String.valueOf(pageId)))
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        FormListResponse responseBody = (FormListResponse) body;
                        liveData.setValue(responseBody.getData());
                    }
                });
        return liveData;
    }

    /**
     * Builds the post from the page id, the flow's ad link for adsId, the message and the flow id
     * as an int. The response is posted only when the result is exactly 1.
     */
    @Override
    public LiveData<PostFacebookResponse> postToFacebook(long pageId, long adsId, String message, PagedItem flow,
                                                         ErrorCallback errorCallback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        PostFacebookRequest postRequest = new PostFacebookRequest();
        postRequest.setPageId(pageId);
        postRequest.setLink(flow.getAdsLink(adsId));
        postRequest.setMessage(message);
        postRequest.setFlowId(flow.getId().intValue());
        apiHelper.apiService.postToFacebook(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("publish/post_to_fb",
                                TharapaApplication.appContext.getResources().getString(R.string.post_to_fb)),
                        postRequest)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        PostFacebookResponse responseBody = (PostFacebookResponse) body;
                        if (responseBody.getResult().intValue() == 1) {
                            liveData.setValue(responseBody);
                        } else {
                            errorCallback.onMessage(responseBody.getMessage());
                        }
                    }
                });
        return liveData;
    }

    /**
     * Fetches a user's labels under the "lables" key. ResultRelayChecked gets the callback.
     */
    @Override
    public LiveData<UserLabelsResponse> getUserLabels(UserLabelsRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getUserLabels(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("lables",
                                TharapaApplication.appContext.getResources().getString(R.string.chat_label_user)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new ResultRelayChecked(liveData, callback)));
        return liveData;
    }

    /**
     * The int page id is sent as a string inside GetPageInfoRequest. PageBusinessRelay delivers
     * the PageBusiness or reports an error.
     */
    @Override
    public LiveData<PageBusiness> getPageBusinessInfo(int pageId, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        GetPageInfoRequest request = new GetPageInfoRequest(String.valueOf(pageId));
        apiHelper.apiService.getPageBusinessInfo(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("page-business-info",
                                TharapaApplication.appContext.getResources().getString(R.string.page_business_info)),
                        request)
                .enqueue(new ResponseCallback<>(callback, new PageBusinessRelay(liveData, callback)));
        return liveData;
    }

    /**
     * Sends the Facebook access token together with the logged-in user id to the same login URL
     * that loginWithFacebook uses, but through a different service method.
     */
    @Override
    public LiveData<FbPages> getFbPages(String accessToken, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        AccessTokenRequest body = new AccessTokenRequest(accessToken);
        body.setUserId(apiHelper.getUserId());
        apiHelper.apiService.getFacebookProfile(apiHelper.getUserToken(), apiHelper.endpoints.getLoginUrl(), body)
                .enqueue(new ResponseCallback<>(callback, new PagesRelay(callback, liveData)));
        return liveData;
    }

    /**
     * Registration sends no user token. On a non-zero result the response is kept in authSession,
     * which otpResend and otpValidate require before they send anything.
     */
    @Override
    public LiveData<BusinessRegisterResponse> registerPhone(BusinessRegisterRequest body, ErrorCallback errorCallback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.registerBusiness(apiHelper.endpoints.getRegisterUrl(), body)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        BusinessRegisterResponse response = (BusinessRegisterResponse) responseBody;
                        // A result of 0 shows "Server Error!" and leaves authSession unchanged, so
                        // the OTP methods still send nothing after it.
                        if (response.getResult() != 0) {
                            ApiRepositoryImpl.this.authSession = response;
                            liveData.setValue(response);
                        } else {
                            errorCallback.onMessage("Server Error!");
                        }
                    }

                    @Override
                    public boolean handleHttpException(HttpException e) {
                        // Only status 400 shows "Phone number already used!". Other HTTP errors
                        // show nothing, and true is still returned.
                        if (e.code() == 400) {
                            errorCallback.onMessage("Phone number already used!");
                        }
                        return true;
                    }
                });
        return liveData;
    }

    /**
     * Appends the page as a query string to the stored URL. For example, page 2 gives the base URL
     * followed by "?page=2". DirectForwarder gets no ErrorCallback.
     */
    @Override
    public LiveData<AdminNotiResponse> getAdminNotiLogs(AdminNotiRequest body, int page, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        String url = ApiEndpoints.prefs.getString("admin-noti-logs",
                TharapaApplication.appContext.getResources().getString(R.string.admin_noti)) + "?page=" + page;
        apiHelper.apiService.getAdminNotiLogs(apiHelper.getUserToken(), url, body)
                .enqueue(new ResponseCallback<>(callback, new DirectForwarder(liveData)));
        return liveData;
    }

    /**
     * Reads the business that login flows saved through apiHelper and converts it with toPage().
     * Returns null when no phone-user page is stored.
     */
    @Override
    public Page getCurrentPage() {
        PageBusiness current = apiHelper.getPhoneUserPage();
        return current == null ? null : current.toPage();
    }

    /**
     * Parses the body as ApiResponse2 and posts its data only when the result is exactly 1. Any
     * other result sends the server message to the callback.
     */
    @Override
    public LiveData<Category2> registerCategory(CategoryRequest body, ErrorCallback errorCallback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.registerCategory(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("categoryregister",
                                TharapaApplication.appContext.getResources().getString(R.string.category_register)),
                        body)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        ApiResponse2 response = (ApiResponse2) responseBody;
                        if (response.getResult() == 1) {
                            liveData.setValue(response.getData());
                        } else {
                            errorCallback.onMessage(response.getMessage());
                        }
                    }
                });
        return liveData;
    }

    /**
     * Registers a stock item. StatusRelay receives the callback and decides what is posted.
     */
    @Override
    public LiveData<BaseResponse> registerStockDetail(StockItem body, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.registerStockDetail(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("detail-register",
                                TharapaApplication.appContext.getResources().getString(R.string.stock_detail_register)),
                        body)
                .enqueue(new ResponseCallback<>(errorCallback, new StatusRelay(liveData, errorCallback)));
        return liveData;
    }

    /**
     * Builds a FlowPageRequest from the page id and flow id. The flow details are posted without a
     * result check.
     */
    @Override
    public LiveData<FlowDetailsResponse> getFlowDetails(long pageId, int flowId, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        FlowPageRequest pageRequest = new FlowPageRequest();
        pageRequest.setPageId(pageId);
        pageRequest.setFlowId(flowId);
        apiHelper.apiService.getFlowDetails(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("flow",
                                TharapaApplication.appContext.getResources().getString(R.string.flow_details_api)),
                        pageRequest)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        FlowDetailsResponse response = (FlowDetailsResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * The page number is sent as a string, and paging is handled by the same PagingForwarder as
     * getCourses.
     */
    @Override
    public LiveData<PagingResponse<Enrollment>> getEnrollments(int page, EnrollListRequest body,
                                                                       ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getEnrollments(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("student/list",
                                TharapaApplication.appContext.getResources().getString(R.string.enroll_list)),
                        body, String.valueOf(page))
                .enqueue(new ResponseCallback<>(callback, new PagingForwarder(liveData)));
        return liveData;
    }

    /**
     * Search-text variant of getOrders, with the same status and client filters and the same
     * null-data check.
     */
    @Override
    public LiveData<SaleOrdersResponse> searchOrders(int page, String search, long pageId, String status, String client,
                                                     ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        OrderListRequest order = new OrderListRequest(pageId);
        order.setStatus(status);
        order.setSearch(search);
        order.setClient(client);
        apiHelper.apiService.getOrders(apiHelper.getUserToken(), apiHelper.endpoints.getOrderListUrl(), order, page)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        SaleOrdersResponse responseBody = (SaleOrdersResponse) body;
                        if (responseBody.getData() == null) {
                            callback.onError(new NullPointerException("Data is null @" + responseBody));
                        } else {
                            liveData.setValue(responseBody);
                        }
                    }
                });
        return liveData;
    }

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric stockId, before any request
     * is sent. The StatusResponse is posted without a result check.
     */
    @Override
    public SingleLiveEvent<StatusResponse> deleteStock(String stockId, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.deleteStock(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("stock_delete",
                                TharapaApplication.appContext.getResources().getString(R.string.stock_delete_api)),
                        new StockDeleteRequest(Integer.parseInt(stockId)))
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        StatusResponse response = (StatusResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * Saves a stock flow through the create-gallery URL and posts the response without a result
     * check.
     */
    @Override
    public SingleLiveEvent<FlowResponse> saveStockFlow(StockFlowRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.createGallery(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("create_gallery",
                                TharapaApplication.appContext.getResources().getString(R.string.create_gallery_api)),
                        body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        FlowResponse response = (FlowResponse) responseBody;
                        liveData.setValue(response);
                    }

                    @Override
                    public void onFailure(Call call, Throwable error) {
                        // onFailure is overridden without calling super. Only an HTTP 400 shows
                        // "Name already exist!"; network errors and other codes are passed to no
                        // callback.
                        if (error instanceof HttpException && ((HttpException) error).code() == 400) {
                            callback.onMessage("Name already exist!");
                        }
                    }
                });
        return liveData;
    }

    /**
     * Keyword variant of the flow list at the same flows URL, posted without a result check.
     */
    @Override
    public LiveData<PaginatedResponse> searchAdsLinks(SearchRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.searchFlows(apiHelper.getUserToken(), apiHelper.endpoints.getFlowsUrl(), body)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PaginatedResponse response = (PaginatedResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * The point data is posted without a result check.
     */
    @Override
    public LiveData<PointDataResponse> getPointData(PointDataRequest body, ErrorCallback errorCallback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getPointData(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("point_data",
                                TharapaApplication.appContext.getResources().getString(R.string.point_data)),
                        body)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object responseBody) {
                        PointDataResponse response = (PointDataResponse) responseBody;
                        liveData.setValue(response);
                    }
                });
        return liveData;
    }

    /**
     * Sends the delivery details to the "calculate_amount" endpoint. StatusMessageForwarder turns
     * the response into the String that is posted, or reports an error.
     */
    @Override
    public LiveData<String> submitDelivery(DeliverySubmitRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.calculateAmount(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("calculate_amount",
                                TharapaApplication.appContext.getResources().getString(R.string.delivery_submit)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new StatusMessageForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * Combines four requests into one list of reports. New users use newUsersPageId while the
     * other three use pageId. PageWrapperMapper is attached to the all-analytics source only,
     * so a failure in any of the other three reaches callback.onError instead of a result.
     */
    @Override
    public LiveData<List<ReportBase>> getAnalyticsItems(long pageId, long newUsersPageId, String reportType,
                                                        ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        // FirstElementMapper is applied to this source only. The AnalyticRequest is built with null
        // as its second argument.
        Observable newUsers = apiHelper.apiService.getNewUsers(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("newuser",
                                TharapaApplication.appContext.getResources().getString(R.string.analytic_new_users)),
                        new AnalyticRequest(newUsersPageId, null))
                .map(FirstElementMapper.INSTANCE);
        // Retention comes from apiHelper.getRetentionData, the same source getUserRetention uses,
        // keyed by pageId rather than newUsersPageId.
        Observable<TodayRetentionResponse> retention = apiHelper.getRetentionData(pageId);
        Observable allAnalytics = apiHelper.apiService.getAllAnalytics(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("allAnalyticsData",
                                TharapaApplication.appContext.getResources().getString(R.string.analytic_all)),
                        new AllAnalyticsRequest(reportType, pageId))
                .flatMap(PageWrapperMapper.INSTANCE);
        // SentimentRequest takes pageId first and reportType second, the reverse of the argument
        // order of AllAnalyticsRequest.
        Observable<SentimentResponse> sentiment = apiHelper.apiService.getSentiment(apiHelper.getUserToken(),
                ApiEndpoints.prefs.getString("sentiment/get",
                        TharapaApplication.appContext.getResources().getString(R.string.sentiment)),
                new SentimentRequest(pageId, reportType));
        TimeUnit unit = TimeUnit.SECONDS;
        Observable.interval(1L, unit);
        // AnalyticsZipper is a shared singleton, so it must not keep state from one zip to the
        // next.
        AnalyticsZipper zipper = AnalyticsZipper.INSTANCE;
        // The argument order is the order the zip hands values to AnalyticsZipper. Reordering the
        // sources changes which value it receives in each position.
        // Zips the four sources into one result and delivers it on the main thread
        Observable.zip(newUsers, retention, allAnalytics, sentiment, zipper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::postValue, error -> callback.onError((Throwable) error));
        // The live data is returned before any source has finished. zip emits once per full set of
        // values, so it stays empty if any source fails or never emits.
        return liveData;
    }

    /**
     * Sends the OTP only when authSession and its user exist, without a user token. Otherwise
     * nothing is sent and the returned event never gets a value.
     */
    @Override
    public LiveData<OtpValidateResponse> otpValidate(OtpValidateRequest body, ErrorCallback errorCallback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        BusinessRegisterResponse session = this.authSession;
        if (session != null && session.getUser() != null) {
            apiHelper.apiService.validateOtp(
                            ApiEndpoints.prefs.getString("otp-validate",
                                    TharapaApplication.appContext.getResources().getString(R.string.otp_validate)),
                            body)
                    .enqueue(new ResponseCallback(errorCallback) {
                        @Override
                        public void onResponseBody(Call call, Object responseBody) {
                            OtpValidateResponse response = (OtpValidateResponse) responseBody;
                            // A result of 0 shows "Server Error!". Any other result stores the
                            // Bearer token, name and id before the response is posted.
                            if (response.getResult() != 0) {
                                apiHelper.setUserToken("Bearer", response.getUser().getApiToken());
                                apiHelper.setUserName(response.getUser().getName());
                                apiHelper.setUserId(response.getUser().getId());
                                // The business comes from response.toPageBusiness(), the same
                                // conversion loginOrRegister uses, so getCurrentPage afterwards
                                // sees this page.
                                apiHelper.saveBusiness(response.toPageBusiness());
                                liveData.setValue(response);
                            } else {
                                errorCallback.onMessage("Server Error!");
                            }
                        }

                        @Override
                        public boolean handleHttpException(HttpException e) {
                            // Status codes of 400 and above show "Invalid Otp Code!", and true is
                            // returned for every HttpException.
                            if (e.code() >= 400) {
                                errorCallback.onMessage("Invalid Otp Code!");
                            }
                            return true;
                        }
                    });
        }
        return liveData;
    }

    /**
     * Fetches one order by id and optional cart id, asking for page 1 of the order list. Without a
     * user token it returns an empty live data and sends nothing.
     */
    @Override
    public LiveData<SaleOrdersResponse> getOrder(long orderId, Long cartId, long pageId, String status,
                                                 ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        if (apiHelper.getUserToken() == null) {
            return liveData;
        }
        OrderListRequest order = new OrderListRequest(pageId);
        order.setStatus(status);
        order.setOrderId(orderId);
        order.setCartId(cartId);
        apiHelper.apiService.getOrders(apiHelper.getUserToken(), apiHelper.endpoints.getOrderListUrl(), order, 1)
                .enqueue(new ResponseCallback(callback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        SaleOrdersResponse responseBody = (SaleOrdersResponse) body;
                        if (responseBody.getData() == null) {
                            callback.onError(new NullPointerException("Data is null @" + responseBody));
                        } else {
                            liveData.setValue(responseBody);
                        }
                    }
                });
        return liveData;
    }

    /**
     * Connects a Facebook page and uses the same BaseResultForwarder as disconnectFacebookPage.
     */
    @Override
    public LiveData<BaseResponse> connectFacebookPage(PageFbConnectRequest body, ErrorCallback callback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.connectFacebookPage(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("fb-page-connect/update",
                                TharapaApplication.appContext.getResources().getString(R.string.page_facebook_connect)),
                        body)
                .enqueue(new ResponseCallback<>(callback, new BaseResultForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * Registers a size. ResultDataForwarder gets the callback and posts the resulting Category.
     */
    @Override
    public LiveData<Category> addSize(SizeRequest body, ErrorCallback errorCallback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        apiHelper.apiService.registerSize(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("sizeregister",
                                TharapaApplication.appContext.getResources().getString(R.string.size_register)),
                        body)
                .enqueue(new ResponseCallback<>(errorCallback, new ResultDataForwarder(liveData, errorCallback)));
        return liveData;
    }

    /**
     * Fetches delivery companies. DeliveryCompaniesForwarder receives both the live data and the
     * callback.
     */
    @Override
    public LiveData<DeliveryCompaniesResponse> getDeliveryCompanies(ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.getDeliveryCompanies(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("company",
                                TharapaApplication.appContext.getResources().getString(R.string.delivery_companies)))
                .enqueue(new ResponseCallback<>(callback, new DeliveryCompaniesForwarder(liveData, callback)));
        return liveData;
    }

    /**
     * The page number is sent as a string next to the body. CreatePromotionForwarder is given no
     * ErrorCallback.
     */
    @Override
    public LiveData<CreatePromotionResponse> savePromotion(int page, CreatePromotionRequest body, ErrorCallback callback) {
        MutableLiveData liveData = new MutableLiveData<>();
        apiHelper.apiService.savePromotion(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("save-promotion",
                                TharapaApplication.appContext.getResources().getString(R.string.save_promotion)),
                        body, String.valueOf(page))
                .enqueue(new ResponseCallback<>(callback, new CreatePromotionForwarder(liveData)));
        return liveData;
    }

    @Override
    public LiveData<BaseResponse> changeOrderStatus(long orderId, Long cartId, String status, long pageId, Long target,
                                                    String client, ErrorCallback errorCallback) {
        SingleLiveEvent liveData = new SingleLiveEvent<>();
        // The order id is only sent when no cart id is given
        Long requestOrderId = cartId == null ? Long.valueOf(orderId) : null;
        // For example, cartId 5 with orderId 12 sends order id null and cart id 5, while cartId
        // null with orderId 12 sends order id 12 and no cart id.
        OrderStatusRequest orderRequest = new OrderStatusRequest(requestOrderId, status, pageId, target, client);
        orderRequest.setCartId(cartId);
        apiHelper.apiService.changeOrderStatus(apiHelper.getUserToken(),
                        ApiEndpoints.prefs.getString("change-status-new",
                                TharapaApplication.appContext.getResources().getString(R.string.change_status)),
                        orderRequest)
                .enqueue(new ResponseCallback(errorCallback) {
                    @Override
                    public void onResponseBody(Call call, Object body) {
                        BaseResponse responseBody = (BaseResponse) body;
                        // A missing result counts as success. Only a non-null result other than 1
                        // is reported, with message preferred over msg.
                        if (responseBody.getResult() != null && responseBody.getResult().intValue() != 1) {
                            errorCallback.onMessage(responseBody.getMessage() != null
                                    ? responseBody.getMessage()
                                    : responseBody.getMsg());
                        } else {
                            liveData.setValue(responseBody);
                        }
                    }
                });
        return liveData;
    }
}
