/*
 * Maps a company record from JSON, with its third-party delivery flag stored as an int. Equality
 * and hashing cover name, id and that flag, so instances behave as values in hash-based
 * collections.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public class Company {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("third_party_delivery")
    private int thirdPartyDelivery;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getThirdPartyDelivery() {
        return thirdPartyDelivery;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThirdPartyDelivery(int thirdPartyDelivery) {
        this.thirdPartyDelivery = thirdPartyDelivery;
    }

    @Override
    public String toString() {
        return "Company{" +
               "name='" + name + '\'' +
               ", id=" + id +
               ", thirdPartyDelivery=" + thirdPartyDelivery +
               '}';
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof rather than a class comparison, so a subclass instance can compare equal
        // to a Company.
        if (this == o) return true;
        if (!(o instanceof Company)) return false;

        Company company = (Company) o;

        if (id != company.id) return false;
        if (thirdPartyDelivery != company.thirdPartyDelivery) return false;
        // Two null names count as equal; a null name never equals a non-null one.
        return name != null ? name.equals(company.name) : company.name == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash alike; a null
        // name contributes 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + id;
        result = 31 * result + thirdPartyDelivery;
        return result;
    }
}
