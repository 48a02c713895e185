/*
 * Holds per-gender counts as strings read from JSON. The getters replace a missing value with "0",
 * so callers can display or parse the counts without null checks.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public class GenderStatusResponse {

    @SerializedName("other")
    private String other;

    @SerializedName("female")
    private String female;

    @SerializedName("male")
    private String male;

    public String getFemale() {
        // Only reading is defaulted: the field itself stays null, so toString still prints null
        // for a missing key.
        return female == null ? "0" : female;
    }

    public String getMale() {
        return male == null ? "0" : male;
    }

    public String getOther() {
        return other == null ? "0" : other;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public void setOther(String other) {
        this.other = other;
    }

    @Override
    public String toString() {
        return "GenderStatusResponse" +
               "{" +
               "other = '" + other + '\'' +
               ",female = '" + female + '\'' +
               ",male = '" + male + '\'' +
               "}";
    }
}
