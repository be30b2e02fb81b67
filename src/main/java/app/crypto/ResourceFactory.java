/*
 * Contract for building an Envelope2 from a Tag2, a Device and a resource name.
 */
package app.crypto;

public interface ResourceFactory {

    Envelope2 createResource(Tag2 resourceId, Device device, String resourceName);
}
