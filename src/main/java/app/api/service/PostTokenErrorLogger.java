/*
 * Shared stateless error callback for token uploads that logs each failure message at error level.
 */
package app.api.service;

import app.repository.ApiService;

import timber.log.Timber;

public final class PostTokenErrorLogger implements ApiService.ErrorCallback {
    public static final PostTokenErrorLogger INSTANCE = new PostTokenErrorLogger();

    @Override
    public final void onMessage(String message) {
        Timber.e("FCM postDeviceToken failed! %s", message);
    }
}
