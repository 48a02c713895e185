/*
 * Builds one shared Retrofit service over OkHttp, with Gson and RxJava on the io scheduler, and
 * wraps user data kept in SharedPreferences. initPreferences must run before getInstance, because
 * getInstance throws without preferences and every accessor dereferences that same static field.
 * getRetentionData answers from the in-memory PageSession when it holds a page for the same user
 * dated today. Otherwise it fetches, maps the reply through PageListMapper and passes each result
 * to PageSessionUpdater. setUserToken stores the combined token and then asks Firebase Messaging
 * for its token.
 */
package app.api.service

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.cache.PageSession
import app.config.ApiEndpoints
import app.model.response.PageBusiness
import app.model.response.TodayRetentionResponse
import app.request.TodayRetentionRequest
import com.bit.tharapa.R
import com.bit.tharapa.TharapaApplication
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton object.
 * It also holds the network connector object with caching
 *
 */
class ApiManager {

    companion object {
        @JvmField
        var instance: ApiManager? = null
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmStatic
        fun getInstance(): ApiManager {
            // The check comes before creation, so no instance exists while the preference
            // accessors would still fail.
            if (preferences == null) {
                throw IllegalStateException("call initPreferences() in Application onCreate() before calling getInstance()")
            }
            if (instance == null) {
                instance = ApiManager()
            }
            return instance!!
        }

        @JvmStatic
        fun initPreferences(prefs: SharedPreferences?) {
            preferences = prefs
        }

        @JvmStatic
        fun createFilePart(name: String, file: File, mediaType: String): MultipartBody.Part {

            // The file is only referenced here and is read when the body is written. An unparsable
            // mediaType gives a null type, so the part carries no content type.
            val requestBody = RequestBody.create(MediaType.parse(mediaType), file)
            val fileName = file.name
            // Content-Disposition value with quoted name and file name
            return MultipartBody.Part.createFormData(name, fileName, requestBody)
        }
    }

    @JvmField
    val cache: PageSession = PageSession()
    @JvmField
    val endpoints = ApiEndpoints.getInstance()
    @JvmField
    val apiService: ApiService

    init {
        // Retrofit rejects a base URL whose path does not end in "/", so the resource must keep
        // that form.
        val baseUrl = TharapaApplication.appContext.getString(R.string.base_url)
        // create a new okhttp client builder
        val okBuilder = OkHttpClient.Builder()
        val unit = TimeUnit.MILLISECONDS
        // 10000 ms matches OkHttp's default connect and read timeouts.
        okBuilder.connectTimeout(10000L, unit)
        okBuilder.readTimeout(10000L, unit)
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(okBuilder.build())
        // Gson that serializes nulls
        val gson = GsonBuilder().serializeNulls().create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        val scheduler = Schedulers.io()
        // Calls made through apiService already subscribe on the io scheduler, so callers only
        // need to choose where to observe.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
        apiService = builder.build().create(ApiService::class.java)
    }

    fun createTextBody(textContent: String): RequestBody {
        val contentType: MediaType? = MediaType.parse("text/plain")
        // RequestBody.create encodes the text as UTF-8 when the media type names no charset.
        return RequestBody.create(contentType, textContent)
    }

    fun getRetentionData(userId: Long): Observable<TodayRetentionResponse> {
        val cachedPage: TodayRetentionResponse?
        if (cache.page != null && userId == cache.fbPageId) {
            val date = cache.date
            var today = ""
            try {
                // The pattern uses Locale.US month abbreviations, so cache.date must be written
                // with the same pattern and locale to ever match.
                today = SimpleDateFormat("yyyy-MMM-dd", Locale.US).format(Date())
            } catch (e: Exception) {
            }
            // A page cached for this user on an earlier day is ignored and fetched again.
            cachedPage = if (date == today) cache.page else null
        } else {
            cachedPage = null
        }
        if (cachedPage != null) {
            // The cached path emits synchronously, with no network call and no session update.
            return Observable.just(cachedPage)
        }
        // The path is built from a resource format, with the stored todayAnalyticsData value
        // (empty if none) as its argument. The token is read at call time.
        return apiService.fetchOrders(
            getUserToken(), TharapaApplication.appContext.getString(
                R.string.analytic_today_retention,
                ApiEndpoints.prefs.getString("todayAnalyticsData", "")
            ),
            TodayRetentionRequest(userId)
        )
            .flatMap(PageListMapper(userId))
            .doOnNext(PageSessionUpdater(this))
    }

    /**
     * The base url the requests go to.
     */
    fun getBaseUrl(): String = TharapaApplication.appContext.getString(R.string.base_url)

    fun getUserToken(): String? {
        // Returns null until setUserToken has stored a token.
        return preferences!!.getString("USER_TOKEN", null)
    }

    fun getUserId(): Long {
        // Returns 0 when no user id has been stored.
        return preferences!!.getLong("USER_ID", 0L)
    }

    fun setUserId(userId: Long) {
        // apply writes to disk asynchronously, but reads from the same preferences see the new
        // value at once.
        preferences!!.edit().putLong("USER_ID", userId).apply()
    }

    fun setUserName(userName: String?) {
        preferences!!.edit().putString("USER_NAME", userName).apply()
    }

    fun getPhoneUserPage(): PageBusiness? {
        // Returns null when nothing is stored. Otherwise it turns the JSON written by saveBusiness
        // back into a PageBusiness.
        val value = preferences!!.getString("PHONE_USER_PAGE", null) ?: return null
        return Gson().fromJson(
            value,
            PageBusiness::class.java
        )
    }

    /**
     * A null page stores null, which SharedPreferences treats as removing the key, so
     * getPhoneUserPage then returns null.
     */
    fun saveBusiness(page: PageBusiness?) {
        preferences!!.edit()
            .putString(
                "PHONE_USER_PAGE",
                page?.run { Gson().toJson(this) }
            )
            .apply()
    }

    /**
     * save the access token to preference and pass the firebase messaging token to a listener
     * @param tokenValue first part of the access token
     * @param token second part of the access token
     */
    @SuppressLint("ApplySharedPref")
    fun setUserToken(tokenValue: String?, token: String?) {
        // The two parts are joined with one space, so "Bearer" and "abc" are stored as "Bearer
        // abc".
        val accessToken = "$tokenValue $token"
        // commit writes synchronously, so the token is saved before the messaging token is
        // requested.
        preferences!!.edit().putString("USER_TOKEN", accessToken).commit()
        val messaging = FirebaseMessaging.getInstance()
        val tokenTask: Task<String> = messaging.token
        // The listener runs when the task completes, whether it succeeds or fails.
        tokenTask.addOnCompleteListener(FcmTokenListener(this))
    }


}
