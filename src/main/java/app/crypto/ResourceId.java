package app.crypto;

public class ResourceId {

    public ResourceId(String arg0) {
    }
}
