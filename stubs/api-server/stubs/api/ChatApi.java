/*
 * Part of the stand-in API server (see ApiServer): the endpoints for Messenger inbox and conversations, subscribers and web chat (jobs 42-46).
 */
package stubs.api;

final class ChatApi {

    private ChatApi() {
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
    }
}
