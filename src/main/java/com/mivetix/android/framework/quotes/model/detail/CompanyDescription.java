/*
 * Realm-persisted company profile keyed by key: address parts, phone, fax, website, description, a
 * list of contacts and a list of calendar entries. Two static helpers turn a profile into
 * HTML-like text: getAddress joins the non-empty address parts with <br /> breaks, and
 * getContactsFormatted concatenates ContactDetail.toString for each contact and strips trailing
 * breaks. The constructor fills every string field with an empty string except type, which gets
 * "EMPTY", while both lists start null.
 */
package com.mivetix.android.framework.quotes.model.detail;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CompanyDescription extends RealmObject {

    private String city;
    /**
     * Both RealmLists start null, so getContacts and getCalendar may return null.
     */
    private RealmList<ContactDetail> contacts;
    private String country;
    private String description;
    private String faxNumber;
    private String issuerName;
    /**
     * key is the primary key and starts as an empty string.
     */
    @PrimaryKey
    private String key;
    private String phoneNumber;
    private String postalCode;
    private String state;
    private String streetAddress;
    private String type;
    private String website;
    private RealmList<CalendarEntry> calendar;

    public CompanyDescription() {
        city = "";
        country = "";
        description = "";
        faxNumber = "";
        issuerName = "";
        key = "";
        phoneNumber = "";
        postalCode = "";
        state = "";
        streetAddress = "";
        // type alone defaults to "EMPTY" rather than an empty string, so an unset type is not
        // blank.
        type = "EMPTY";
        website = "";
    }

    /**
     * Reads only the getters of description, which must not be null. TextUtils.isEmpty treats null
     * and "" alike, so missing parts are skipped. Example: street "Main St 1", city "Zurich",
     * postal code "8001", no state, country "CH" gives "Main St 1<br />Zurich 8001<br />CH".
     */
    public static String getAddress(CompanyDescription description) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(description.getStreetAddress())) {
            stringBuilder.append(description.getStreetAddress());
            stringBuilder.append("<br />");
        }
        if (!TextUtils.isEmpty(description.getCity())) {
            stringBuilder.append(description.getCity());
            // City and postal code share one line when both exist; without a postal code the city
            // ends its own line.
            if (TextUtils.isEmpty(description.getPostalCode())) {
                stringBuilder.append("<br />");
            } else {
                stringBuilder.append(" ");
            }
        }
        if (!TextUtils.isEmpty(description.getPostalCode())) {
            stringBuilder.append(description.getPostalCode());
            stringBuilder.append("<br />");
        }
        if (!TextUtils.isEmpty(description.getState())) {
            stringBuilder.append(description.getState());
            stringBuilder.append("<br />");
        }
        // Country gets no break after it; if country is empty the text ends with the previous
        // part's <br />.
        if (!TextUtils.isEmpty(description.getCountry())) {
            stringBuilder.append(description.getCountry());
        }
        return stringBuilder.toString();
    }

    /**
     * A null or empty contact list gives "". Example: one contact named "Ann" titled "CEO" yields
     * "<b>Ann</b><br />CEO<br /><br />", which is trimmed to "<b>Ann</b><br />CEO".
     */
    public static String getContactsFormatted(CompanyDescription companyDescription) {
        if (companyDescription.getContacts() == null) {
            return "";
        }

        StringBuilder formattedContacts = new StringBuilder();

        // Entries with a title end in a double break, which separates consecutive contacts.
        for (ContactDetail contact : companyDescription.getContacts()) {
            formattedContacts.append(ContactDetail.toString(contact));
        }

        // Removing the trailing '<br />'s
        return formattedContacts.toString().replaceAll("(?:<br />)+$", "");
    }

    public RealmList<CalendarEntry> getCalendar() {
        return calendar;
    }

    public void setCalendar(RealmList<CalendarEntry> calendar) {
        this.calendar = calendar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public RealmList<ContactDetail> getContacts() {
        return contacts;
    }

    public void setContacts(RealmList<ContactDetail> contacts) {
        this.contacts = contacts;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
