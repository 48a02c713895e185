/*
 * Carries the start-up response: a status code, the set of API endpoints and the interval
 * settings, all read by Gson from JSON.
 */
package app.model.response;

import app.config.ApiEndpoints;
import app.model.IntervalConfig;
import com.google.gson.annotations.SerializedName;

public class InitResponse {

    /**
     * Boxed Integer, so callers can tell a missing result (null) from a zero value and must guard
     * against null before unboxing.
     */
    @SerializedName("result")
    private Integer result;

    @SerializedName("apis")
    private ApiEndpoints apis;

    @SerializedName("config")
    private IntervalConfig config;

    public ApiEndpoints getApis() {
        return apis;
    }

    public IntervalConfig getConfig() {
        return config;
    }

    public Integer getResult() {
        return result;
    }

    public void setApis(ApiEndpoints apis) {
        this.apis = apis;
    }

    public void setConfig(IntervalConfig config) {
        this.config = config;
    }

    public void setResult(Integer result) {
        this.result = result;
    }


}
