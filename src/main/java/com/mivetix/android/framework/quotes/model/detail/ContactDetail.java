/*
 * Realm-persisted contact, keyed by id, with a name and a title, plus a static formatter producing
 * the HTML-like snippet that CompanyDescription joins into a contact list.
 */
package com.mivetix.android.framework.quotes.model.detail;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContactDetail extends RealmObject {

    @PrimaryKey

    private String id;
    private String name;
    private String title;

    public ContactDetail() {
        id = "";
        name = "";
        title = "";
    }

    /**
     * Null or empty parts are skipped. Example: name "Ann", title "CEO" gives "<b>Ann</b><br
     * />CEO<br /><br />"; with both empty the result is "". The contact itself must not be null.
     */
    public static String toString(ContactDetail contact) {
        StringBuilder builder = new StringBuilder();

        if (contact.getName() != null && !contact.getName().isEmpty()) {
            builder.append("<b>")
                    .append(contact.getName())
                    .append("</b><br />");
        }
        if (contact.getTitle() != null && !contact.getTitle().isEmpty()) {
            builder.append(contact.getTitle())
                    .append("<br /><br />");
        }

        return builder.toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
