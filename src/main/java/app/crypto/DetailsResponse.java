package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The server's answer to an added card: the card and its enrolments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailsResponse {
    private final TokenizedCard2 card;
    private final List<Enrollment> enrollments;

    @JsonCreator
    public DetailsResponse(@JsonProperty("card") TokenizedCard2 card,
                           @JsonProperty("enrollments") List<Enrollment> enrollments) {
        this.card = card;
        this.enrollments = enrollments == null ? Collections.<Enrollment>emptyList() : enrollments;
    }

    public TokenizedCard2 getCard() {
        return card;
    }

    public List<Enrollment> getEnrollments() {
        return enrollments;
    }
}
