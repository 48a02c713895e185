/*
 * Static shortcuts that forward each call to the ApiRepositoryImpl singleton, fetched anew on each
 * call, and hand back its result unchanged.
 */
package app.ui.listeners;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.response.CategoryResponse;
import app.model.response.FbPages;
import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;
import app.request.AnalyticsAutoRequest;
import app.request.RelatedPageRequest;

/**
 * The repository calls of the page hosts.
 */
public final class ApiCalls {

    /**
     * Returns the repository's LiveData as is; the callback is passed straight through.
     */
    public static LiveData<FbPages> fetchFacebookPage(String accessToken, ApiService.ErrorCallback callback) {
        return ApiRepositoryImpl.getInstance().getFbPages(accessToken, callback);
    }

    public static LiveData<List<CategoryResponse>> fetchRelatedPages(RelatedPageRequest request, int page, ApiService.ErrorCallback callback) {
        return ApiRepositoryImpl.getInstance().getRelatedPages(request, page, callback);
    }

    /**
     * Nothing is returned, so callers learn nothing of the send.
     */
    public static void sendAnalytics(AnalyticsAutoRequest request) {
        ApiRepositoryImpl.getInstance().sendAnalytics(request);
    }
}
