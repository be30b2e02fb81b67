/*
 * Decides whether a candidate satisfies a sync request: the candidate is first converted into a
 * config snapshot, then the request does the comparison.
 */
package app.crypto;

public class ChannelVerifier implements Matcher2 {

    private final ReflectiveResponseMapper mapper;
    private final SyncRequest request;

    public ChannelVerifier(SyncRequest request) {
        this(new ReflectiveResponseMapper(), request);
    }

    public ChannelVerifier(ReflectiveResponseMapper mapper, SyncRequest request) {
        this.mapper = mapper;
        this.request = request;
    }

    @Override
    public boolean matches(Candidate query) throws IllegalAccessException, NoSuchMethodException {
        // Reflection errors from mapping are passed to the caller rather than treated as a
        // non-match.
        ConfigSnapshot queryResponse = mapper.map(query);
        return request.matches(queryResponse);
    }

}
