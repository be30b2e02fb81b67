/*
 * Holds a card-style expiry month and year as strings, filled by Jackson from the "month" and
 * "year" JSON properties, with value equality over both fields; execute blanks both to empty
 * strings.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ExpiryDate implements Runnable2 {

    private String month;

    private String year;

    @JsonCreator
    public ExpiryDate(@JsonProperty("month") String month, @JsonProperty("year") String year) {
        this.month = month;
        this.year = year;

    }

    public String getMonth() {
        return month;
    }

    @Override
    public void execute() {

        // Once cleared, any two cleared instances compare equal, since both fields are empty.
        month = "";
        year = "";
    }

    public String getYear() {
        return year;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExpiryDate that = (ExpiryDate) o;

        // Both fields must be non-null here and in hashCode, or a NullPointerException is thrown.
        if (!month.equals(that.month)) return false;
        return year.equals(that.year);
    }

    @Override
    public int hashCode() {
        int result = month.hashCode();
        result = 31 * result + year.hashCode();
        return result;
    }
}
