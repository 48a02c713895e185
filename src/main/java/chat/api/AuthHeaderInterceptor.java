package chat.api;

import o.c0;
import o.h0;
import o.o0.f.g_2;
import o.w;

// Adds the auth token and JSON headers to every request
public final class AuthHeaderInterceptor implements w {

    /**
     * One shared instance. It has no state of its own.
     */
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final h0 a(w.a chain) {
        g_2 realChain = (g_2) chain;
        c0 request = realChain.f;
        c0.a requestBuilder = new c0.a(request);
        // The static token is read on every request, so a token set later by getInstance applies
        // to all requests made after that.
        requestBuilder.b("Authorization", ChatApiClient.authToken);
        requestBuilder.b("Accept", "application/json");
        requestBuilder.b("Content-Type", "application/json");
        c0 newRequest = requestBuilder.a();
        return realChain.c(newRequest);
    }
}
