/*
 * Part of the stand-in API server (see ApiServer): the endpoints for products, Ads links, broadcasts and promotions (jobs 13-30).
 */
package stubs.api;

final class ProductApi {

    private ProductApi() {
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
    }
}
