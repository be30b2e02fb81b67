package app.crypto;

/**
 * A header value, with the name it goes under where it has one.
 */
public class Header implements KeyHeader {
    private final String name;
    private final String value;

    public Header(String value) {
        this(null, value);
    }

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
