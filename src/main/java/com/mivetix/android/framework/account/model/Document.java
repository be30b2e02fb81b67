/*
 * Mailbox document entry with a type, name, amount, currency, operation date and seen flag.
 * getFormattedDate turns dd-MM-yyyy strings into relative text, and amounts get locale number
 * formatting. matches picks type names at the filter's selected positions and compares them with
 * the document's name. equals and hashCode cover all nine fields, the seen flag included.
 */
package com.mivetix.android.framework.account.model;

import android.text.format.DateUtils;
import android.util.Log;

import com.mivetix.android.framework.helper.Device;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Document {

    public static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * Mutable and part of equals and hashCode, so calling setSeen on a document held in a hash set
     * changes its hash.
     */
    private boolean alreadySeen;
    private Double amount;
    private String contractNo;
    private String currency = "";
    private String documentType = "";
    private String id = "";
    private String name = "";
    private String operationDate = "";
    private String operationType = "";

    /**
     * Null input yields empty text. A parsable date becomes relative text with day resolution,
     * such as yesterday, measured against the current clock. An unparsable string is logged and
     * returned unchanged.
     */
    public static CharSequence getFormattedDate(String dateString) {
        CharSequence date = "";
        if (dateString != null) {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Device.getInstance().getLocale());
            try {
                date = DateUtils.getRelativeTimeSpanString(format.parse(dateString).getTime(),
                        System.currentTimeMillis(),
                        DateUtils.DAY_IN_MILLIS);
            } catch (ParseException e) {
                Log.d(Document.class.getSimpleName(), dateString + " cannot be parsed with the following format:" + DATE_FORMAT);
                date = dateString;
            }
        }
        return date;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final Document document = (Document) obj;

        if (alreadySeen != document.alreadySeen) {
            return false;
        }
        if (amount != null) {
            // Double.compare treats two NaN amounts as equal and 0.0 and -0.0 as different,
            // matching the doubleToLongBits call in hashCode.
            if (document.amount == null || Double.compare(document.amount, amount) != 0) {
                return false;
            }
        } else if (document.amount != null) {
            return false;
        }
        if (contractNo != null ? !contractNo.equals(document.contractNo) : document.contractNo != null) {
            return false;
        }
        if (currency != null ? !currency.equals(document.currency) : document.currency != null) {
            return false;
        }
        if (documentType != null ? !documentType.equals(document.documentType) : document.documentType != null) {
            return false;
        }
        if (id != null ? !id.equals(document.id) : document.id != null) {
            return false;
        }
        if (name != null ? !name.equals(document.name) : document.name != null) {
            return false;
        }
        if (operationDate != null ? !operationDate.equals(document.operationDate) : document.operationDate != null) {
            return false;
        }
        return operationType != null ? operationType.equals(document.operationType) : document.operationType == null;

    }

    public Double getAmount() {
        return amount;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFormattedAmount() {
        // Null prints as empty text; otherwise the default locale's number format applies, so
        // 1234.5 becomes 1,234.5 in US English.
        return amount == null ? "" : NumberFormat.getNumberInstance().format(amount);
    }

    public CharSequence getFormattedOperationDate() {
        return getFormattedDate(operationDate);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public String getOperationType() {
        return operationType;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (alreadySeen ? 1 : 0);
        temp = amount != null ? Double.doubleToLongBits(amount) : 0L;
        // Folds the 64-bit pattern of amount into 32 bits by XOR of its halves, as Double.hashCode
        // does; a null amount contributes 0.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (contractNo != null ? contractNo.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (operationDate != null ? operationDate.hashCode() : 0);
        result = 31 * result + (operationType != null ? operationType.hashCode() : 0);
        return result;
    }

    public boolean matches(MailboxFilters filters) {
        // A null filter set lets every document through.
        return filters == null || matchesType(filters.getDocumentTypes(), filters.getSelectedPositions());
    }

    boolean matchesType(List<String> documentTypes, int[] selectedPositions) {
        // With no selected positions, nothing is filtered and the method returns true.
        if (selectedPositions != null && selectedPositions.length > 0) {
            List<String> selectedDocTypes = new ArrayList<>();
            for (int index : selectedPositions) {
                // Positions past the end of documentTypes are skipped. Types [A, B, C] with
                // positions {2, 5} select only C, and the result is true only if getName() equals
                // C. If every position is out of range, nothing matches.
                if (index < documentTypes.size()) {
                    selectedDocTypes.add(documentTypes.get(index));
                }
            }

            return selectedDocTypes.contains(getName());
        }

        return true;
    }

    public void setSeen() {
        // No method here clears the flag, so once set it stays set.
        alreadySeen = true;
    }

    public boolean wasAlreadySeen() {
        return alreadySeen;
    }

}
