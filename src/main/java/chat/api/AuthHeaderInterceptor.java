/*
 * Sets headers on every call that passes through the OkHttp client built by ChatApiClient, which
 * adds the shared INSTANCE to its interceptors.
 */
package chat.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the auth token and JSON headers to every request
public final class AuthHeaderInterceptor implements Interceptor {

    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // header replaces any value already set, and the token is read from the static field when
        // each request is made, not when the interceptor is created.
        requestBuilder.header("Authorization", ChatApiClient.authToken);
        requestBuilder.header("Accept", "application/json");
        requestBuilder.header("Content-Type", "application/json");
        Request newRequest = requestBuilder.build();
        return realChain.proceed(newRequest);
    }
}
