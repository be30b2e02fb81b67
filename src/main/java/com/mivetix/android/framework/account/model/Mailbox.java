/*
 * Holds a list of documents with start and end date strings; the fields have no defaults, so each
 * getter may return null.
 */
package com.mivetix.android.framework.account.model;

import java.util.List;

public class Mailbox {

    private List<Document> documentsList;
    private String endDate;
    private String startDate;

    public List<Document> getDocumentsList() {
        return documentsList;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

}
