package app.crypto;

/**
 * The id of the resource a notification is about.
 */
public class ResourceId {

    private final String value;

    public ResourceId(String value) {
        this.value = value;
    }
}
