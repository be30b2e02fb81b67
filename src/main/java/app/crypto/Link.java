/*
 * Jackson-bound value holding a link's method, rel and href. These are read through the annotated
 * constructor from JSON properties of the same names and exposed through plain getters.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Link {

    private final String method;
    private final String rel;
    private final String href;

    @JsonCreator
    public Link(@JsonProperty("method") String method, @JsonProperty("rel") String rel, @JsonProperty("href") String href) {
        this.method = method;
        this.rel = rel;
        this.href = href;
    }

    public String getMethod() {
        return method;
    }

    public String getHref() {
        return href;
    }

    public String getRel() {
        return rel;
    }
}
