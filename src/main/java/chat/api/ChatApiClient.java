/*
 * Builds the Retrofit client for the chat backend and offers two POST calls that send a
 * PostContent serialized as JSON. getInstance creates one shared instance on its first call and
 * stores the token in authToken on every call; AuthHeaderInterceptor reads that field for each
 * outgoing request. The Retrofit object is static and built only once, so its base URL and OkHttp
 * client come from the first construction.
 */
package chat.api;

import com.bit.tharapa.R;
import app.config.ApiEndpoints;
import android.content.Context;

import com.bit.tharapa.chat.model.PostContent;
import com.bit.tharapa.chat.model.ResponseCustomer;
import com.bit.tharapa.chat.model.ResponseDelete;

import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ChatApiClient {

    public static ChatApiClient instance;
    public ChatService api;
    public static Retrofit retrofit;
    public Gson gson;
    public static String authToken;
    public ChatApiClient(Context context) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Added before the auth interceptor, so it sees each request before the Authorization and
        // JSON headers are set.
        clientBuilder.addInterceptor(logging);
        AuthHeaderInterceptor interceptor = AuthHeaderInterceptor.INSTANCE;
        clientBuilder.addInterceptor(interceptor);
        // When retrofit already exists, the OkHttpClient.Builder set up above is never built, and
        // the existing client with its interceptors is reused.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ApiEndpoints.getInstance().getServerUrl("chat_api", R.string.chat_api));
            builder.client(clientBuilder.build());
            RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(rxJava2CallAdapterFactory);
            Gson gson = new Gson();
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(gsonConverterFactory);
            retrofit = builder.build();
        }
        api = retrofit.create(ChatService.class);
    }

    /**
     * The context is passed to the constructor only on the first call; later calls do not use it.
     */
    public static ChatApiClient getInstance(String token, Context context) {
        if (instance == null)
            instance = new ChatApiClient(context);
        authToken = token;
        return instance;
    }

    public Observable<ResponseCustomer> fetchCustomers(PostContent postContent) {
        gson = new Gson();
        String json = gson.toJson(postContent);
        // The path is relative, so Retrofit resolves it against the base URL, and the returned
        // Observable sends the request only once it is subscribed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return api.postCustomers("api/auth/webchat/customers", body);
    }

    public Observable<ResponseDelete> deleteCustomer(PostContent postContent) {
        gson = new Gson();
        String json = gson.toJson(postContent);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return api.postDeleteCustomer("api/auth/webchat/delete-customer", body);
    }
}
