package chat.api;

import android.content.Context;

import com.bit.tharapa.chat.model.PostContent;
import com.bit.tharapa.chat.model.ResponseCustomer;
import com.bit.tharapa.chat.model.ResponseDelete;

import h.j.c.j_2;

import j.a.d;

import o.g0;
import o.x;
import o.z;

import r.a0;
import r.f0.a.f_2;

public class ChatApiClient {

    public static ChatApiClient instance;
    public ChatService api;
    public static a0 retrofit;
    public j_2 gson;
    public static String authToken;
    public ChatApiClient(Context context) {
        z.a clientBuilder = new z.a();
        h.m.a.a logging = new h.m.a.a();
        m.p.c.j_2.f(logging, "interceptor");
        clientBuilder.c_3.add(logging);
        AuthHeaderInterceptor interceptor = AuthHeaderInterceptor.INSTANCE;
        m.p.c.j_2.f(interceptor, "interceptor");
        clientBuilder.c_3.add(interceptor);
        // Retrofit is built only once per process. Later constructor calls reuse it, and the
        // client built above goes unused in those calls.
        if (retrofit == null) {
            a0.b builder = new a0.b();
            // The paths passed to ChatService are resolved against this base URL.
            builder.a("https://mobile-api.service.example/");
            builder.b = new z(clientBuilder);
            f_2 rxJava2CallAdapterFactory = new f_2(null,
                    false);
            builder.e.add(rxJava2CallAdapterFactory);
            j_2 gson = new j_2();
            r.g0.a.a gsonConverterFactory = new r.g0.a.a(gson);
            builder.d.add(gsonConverterFactory);
            retrofit = builder.b();
        }
        api = retrofit.b(ChatService.class);
    }

    /**
     * The first call creates the instance. Every call replaces the shared token, and that token is
     * used by all later requests.
     */
    public static ChatApiClient getInstance(String token, Context context) {
        if (instance == null)
            instance = new ChatApiClient(context);
        authToken = token;
        return instance;
    }

    public d<ResponseCustomer> fetchCustomers(PostContent postContent) {
        gson = new j_2();
        String json = gson.f(postContent);
        x.a companion = x.f;
        // The body is postContent serialized to JSON, sent with the application/json media type.
        g0 body = g0.c(x.a.b("application/json"), json);
        // This path is relative to the base URL set on the Retrofit builder.
        return api.postCustomers("api/auth/webchat/customers", body);
    }

    public d<ResponseDelete> deleteCustomer(PostContent postContent) {
        gson = new j_2();
        String json = gson.f(postContent);
        x.a companion = x.f;
        g0 body = g0.c(x.a.b("application/json"), json);
        return api.postDeleteCustomer("api/auth/webchat/delete-customer", body);
    }
}
