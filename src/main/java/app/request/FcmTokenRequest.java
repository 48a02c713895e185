/*
 * Sends a Firebase Cloud Messaging registration token under the JSON key fcm_reg_token; it has no
 * getter, so Gson reads the field directly.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public class FcmTokenRequest {
    @SerializedName("fcm_reg_token")
    private String fcmRegToken;

    public FcmTokenRequest(String fcmRegToken) {
        this.fcmRegToken = fcmRegToken;
    }
}
