/*
 * Static forwarders from the stock form to the ApiRepositoryImpl singleton, which is looked up
 * again on each call. Every method passes its arguments and error callback through unchanged and
 * returns the repository's LiveData. The four list loaders are keyed by page id, while upload and
 * save carry no page id of their own.
 */
package com.bit.tharapa.ui.activity;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.List;

import app.model.Category;
import app.model.Category2;
import app.model.PageColor;
import app.model.SubCategory;
import app.model.response.BaseResponse;
import app.model.response.FileResponse;
import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;
import app.request.StockItem;

/**
 * The repository calls of the stock form: image upload, saving the stock, and the category,
 * sub-category, size and colour lists of the page.
 */
public final class StockRepository {

    /**
     * All the given files go up in one call, which yields one FileResponse.
     */
    public static LiveData<FileResponse> uploadImages(File[] files, ApiService.ErrorCallback errorCallback) {
        return ApiRepositoryImpl.getInstance().uploadStockImages(files, errorCallback);
    }

    /**
     * Saving goes through the repository's registerStockDetail.
     */
    public static LiveData<BaseResponse> saveStock(StockItem request, ApiService.ErrorCallback errorCallback) {
        return ApiRepositoryImpl.getInstance().registerStockDetail(request, errorCallback);
    }

    /**
     * Categories arrive as Category2, while sizes below use Category.
     */
    public static LiveData<List<Category2>> loadCategories(long pageId, ApiService.ErrorCallback errorCallback) {
        return ApiRepositoryImpl.getInstance().getCategories(pageId, errorCallback);
    }

    public static LiveData<List<SubCategory>> loadSubCategories(long pageId, ApiService.ErrorCallback errorCallback) {
        return ApiRepositoryImpl.getInstance().getSubCategories(pageId, errorCallback);
    }

    /**
     * Sizes come back typed as Category, not as a size type.
     */
    public static LiveData<List<Category>> loadSizes(long pageId, ApiService.ErrorCallback errorCallback) {
        return ApiRepositoryImpl.getInstance().getSizes(pageId, errorCallback);
    }

    public static LiveData<List<PageColor>> loadColors(long pageId, ApiService.ErrorCallback errorCallback) {
        return ApiRepositoryImpl.getInstance().getColors(pageId, errorCallback);
    }
}
