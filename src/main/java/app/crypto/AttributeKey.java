package app.crypto;

public class AttributeKey {

    public AttributeKey(String arg0) {
    }
}
