package app.crypto;

public interface ResourceFactory {

    Envelope2 createResource(Tag2 resourceId, Key secretKey, String resourceName);
}
