/*
 * Carries an access token, serialized by Gson as access_token, plus a user_id; the constructor
 * sets only the token, so userId stays null until its setter runs.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class AccessTokenRequest {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("user_id")
    private Long userId;

    public AccessTokenRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
