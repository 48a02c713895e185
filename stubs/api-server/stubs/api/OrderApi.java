/*
 * Part of the stand-in API server (see ApiServer): the endpoints for sales orders, deliveries, customers, points, analytics and message settings (jobs 31-41, 48, 49).
 */
package stubs.api;

final class OrderApi {

    private OrderApi() {
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
    }
}
