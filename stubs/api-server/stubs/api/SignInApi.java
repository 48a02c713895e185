/*
 * Part of the stand-in API server (see ApiServer): the endpoints for sign-in, registration, shops and pages, home and app-wide calls (issue: jobs 1-12, 52-55).
 */
package stubs.api;

final class SignInApi {

    private SignInApi() {
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
    }
}
