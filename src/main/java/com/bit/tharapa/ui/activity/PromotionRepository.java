/*
 * A single static forwarder: savePromotion looks up the ApiRepositoryImpl singleton on each call
 * and hands it the page, request and error callback unchanged. It returns the repository's
 * LiveData for the form to observe.
 */
package com.bit.tharapa.ui.activity;

import androidx.lifecycle.LiveData;

import app.model.response.CreatePromotionResponse;
import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;
import app.request.CreatePromotionRequest;

/**
 * The repository call of the promotion form.
 */
public final class PromotionRepository {

    public static LiveData<CreatePromotionResponse> savePromotion(int page, CreatePromotionRequest request,
                                                                  ApiService.ErrorCallback errorCallback) {
        return ApiRepositoryImpl.getInstance().savePromotion(page, request, errorCallback);
    }
}
