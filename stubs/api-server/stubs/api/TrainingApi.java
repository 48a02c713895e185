/*
 * Part of the stand-in API server (see ApiServer): the endpoints for training courses, enrolments and the chatbot Q&A tree (jobs 47, 50, 51).
 */
package stubs.api;

final class TrainingApi {

    private TrainingApi() {
    }

    /** Registers this area's endpoints on the server. */
    static void install(ApiServer server) {
    }
}
