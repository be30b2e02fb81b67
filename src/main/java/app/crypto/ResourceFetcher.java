/*
 * Asks the remote service for a challenge body for a tag, device and IDV id, then maps that body
 * into an Envelope2 through BodyMapper.
 */
package app.crypto;

public class ResourceFetcher
implements ResourceFactory {

    private final RemoteService httpSource;
    private final BodyMapper parser;

    /**
     * Uses a new BodyMapper by default.
     */
    public ResourceFetcher(RemoteService httpSource) {
        this(httpSource, new BodyMapper());
    }

    public ResourceFetcher(RemoteService httpSource, BodyMapper parser) {
        this.httpSource = httpSource;
        this.parser = parser;
    }

    @Override
    public Envelope2 createResource(Tag2 tag, Device device, String idvId) {
        ResponseBodyHolder body = this.httpSource.requestChallenge(tag.getName(), device.getDeviceId(), idvId);
        return this.parser.mapBody(body);
    }
}
