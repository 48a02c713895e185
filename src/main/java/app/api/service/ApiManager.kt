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
import com.google.firebase.messaging.FirebaseMessaging
import h.j.b.v.t
import h.j.c.u
import h.j.c.x
import h.j.c.z.o_2
import j.a.n.e.b.n_2
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import o.d0
import o.f0
import o.g0
import o.y
import o.z
import r.a0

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

        /**
         * Throws until initPreferences has supplied preferences; the first successful call creates
         * the instance and later calls reuse it.
         */
        @JvmStatic
        fun getInstance(): ApiManager {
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
            // Passing null makes later getInstance calls throw again.
            preferences = prefs
        }

        @JvmStatic
        fun createFilePart(name: String, file: File, mediaType: String): y.c {

            val requestBody = d0(file, o.x.f.b(mediaType))
            val fileName = file.name
            // Content-Disposition value with quoted name and file name
            val disposition = StringBuilder()
            disposition.append("form-data; name=")
            y.l.a(disposition, name)
            if (fileName != null) {
                disposition.append("; filename=")
                y.l.a(disposition, fileName)
            }
            val dispositionValue = disposition.toString()
            val namesAndValues = ArrayList<String>(20)
            o.u.n.a("Content-Disposition")
            namesAndValues.add("Content-Disposition")
            namesAndValues.add(m.u.a.G(dispositionValue).toString())
            val headers = o.u(namesAndValues.toTypedArray(), null)
            if (headers.c("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers.c("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            return y.c(headers, requestBody, null)
        }
    }

    val cache: PageSession = PageSession()
    val localPrefs = ApiEndpoints.getInstance()
    val apiService: ApiService

    /**
     * Reads base_url from resources, so TharapaApplication.appContext must be available before the
     * first getInstance call.
     */
    init {
        val baseUrl = TharapaApplication.appContext.getString(R.string.base_url)
        // create a new okhttp client builder
        val okBuilder = z.a()
        val unit = TimeUnit.MILLISECONDS
        // 2147483647 ms is about 24.8 days, so these calls do not time out in practice.
        okBuilder.y = o.o0.c.b("timeout", 2147483647L, unit)
        okBuilder.z_2 = o.o0.c.b("timeout", 2147483647L, unit)
        val builder = a0.b()
        builder.a(baseUrl)
        builder.b = z(okBuilder)
        // Gson that serializes nulls
        val factories = ArrayList<x>()
        val hierarchyFactories = ArrayList<x>()
        // Both factory lists start empty, so allFactories holds no factories of its own.
        val allFactories = ArrayList<x>(hierarchyFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<x>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        val gson = h.j.c.j_2(
            o_2.o, h.j.c.c.IDENTITY, HashMap(), true, false, false, true, false, false, false,
            u.DEFAULT, null, 2, 2, factories, hierarchyFactories, allFactories
        )
        builder.d.add(r.g0.a.a(gson))
        val scheduler = j.a.p.a.b
        Objects.requireNonNull(scheduler, "scheduler == null")
        builder.e.add(r.f0.a.f_2(scheduler, false))
        // apiService is built once here; every request shares this client and these converters.
        apiService = builder.b().b(ApiService::class.java)
    }

    fun createTextBody(textContent: String): g0 {
        var contentType: o.x? = o.x.f.b("text/plain")
        var charset: Charset? = m.u.b.b
        if (contentType != null) {
            charset = null
            // Charset.forName throws IllegalArgumentException for illegal or unsupported names;
            // catching it lets the fallback below apply.
            try {
                val charsetName = contentType.c
                if (charsetName != null) {
                    charset = Charset.forName(charsetName)
                }
            } catch (e: IllegalArgumentException) {
            }
            // unknown or missing charset falls back to UTF-8
            if (charset == null) {
                charset = m.u.b.b
                // The media type is rewritten so the declared charset matches the bytes encoded
                // below.
                contentType = o.x.f.b("$contentType; charset=utf-8")
            }
        }
        // charset is assigned on every path before this point.
        val bytes = textContent.toByteArray(charset!!)
        val length = bytes.size
        o.o0.c.c(bytes.size.toLong(), 0L, length.toLong())
        return f0(bytes, contentType, length, 0)
    }

    fun getTodayRetention(userId: Long): j.a.d<TodayRetentionResponse> {
        // The cached page is used only for the same user id and when its stored date equals
        // today's formatted date; otherwise the request goes to the network.
        val cachedPage: TodayRetentionResponse?
        if (cache.page != null && userId == cache.fbPageId) {
            val date = cache.date
            var today = ""
            try {
                // Locale.US keeps the month text the same on every device language, so the string
                // comparison below stays consistent.
                today = SimpleDateFormat("YYYY-MMM-dd", Locale.US).format(Date())
            } catch (e: Exception) {
            }
            cachedPage = if (date == today) cache.page else null
        } else {
            cachedPage = null
        }
        if (cachedPage != null) {
            // A cache hit returns the stored page without a network call.
            return n_2<TodayRetentionResponse>(cachedPage)
        }
        return apiService.fetchOrders(
            getUserToken(), TharapaApplication.appContext.getString(
                R.string.analytic_today_retention,
                ApiEndpoints.prefs.getString("todayAnalyticsData", "")
            ),
            TodayRetentionRequest(userId)
        )
            .q(PageListMapper(userId))
            .h(PageSessionUpdater(this), j.a.n.b.a.d_3, j.a.n.b.a.c, j.a.n.b.a.c)
    }

    fun getUserToken(): String? {
        // Returns null until saveUserToken has stored a token.
        return preferences!!.getString("USER_TOKEN", null)
    }

    fun getUserId(): Long {
        // Returns 0 when no id has been stored.
        return preferences!!.getLong("USER_ID", 0L)
    }

    fun setUserId(userId: Long) {
        preferences!!.edit().putLong("USER_ID", userId).apply()
    }

    fun setUserName(userName: String?) {
        preferences!!.edit().putString("USER_NAME", userName).apply()
    }

    fun getPhoneUserPage(): PageBusiness? {
        // With nothing stored this returns null without parsing.
        val value = preferences!!.getString("PHONE_USER_PAGE", null) ?: return null
        return h.j.c.j_2().b(
            value,
            PageBusiness::class.java
        )
    }

    fun setPhoneUserPage(page: PageBusiness?) {
        // A null page stores null, which SharedPreferences treats as removing the key, so
        // getPhoneUserPage then returns null.
        preferences!!.edit()
            .putString(
                "PHONE_USER_PAGE",
                page?.run { h.j.c.j_2().f(this) }
            )
            .apply()
    }

    /**
     * save the access token to preference and pass the firebase messaging token to a listener
     * @param tokenValue first part of the access token
     * @param token second part of the access token
     */
    @SuppressLint("ApplySharedPref")
    fun saveUserToken(tokenValue: String?, token: String?) {
        // Parts are joined with one space; a null part becomes the text "null". Example: "Bearer"
        // and "abc" give "Bearer abc".
        val accessToken = "$tokenValue $token"
        // commit() writes synchronously, so getUserToken sees the new token as soon as this
        // returns.
        preferences!!.edit().putString("USER_TOKEN", accessToken).commit()
        val messaging = FirebaseMessaging.c()
        val instanceIdProvider = messaging.b
        val tokenTask: h.j.a.c.o.g_2<String>
        // Both branches yield a task, and the same listener is attached to whichever one is used.
        if (instanceIdProvider != null) {
            tokenTask = instanceIdProvider.a()
        } else {
            val completionSource = h.j.a.c.o.h_2<String>()
            messaging.h_3.execute(t(messaging, completionSource))
            tokenTask = completionSource.a_4
        }
        tokenTask.c(FcmTokenListener(this))
    }


}
