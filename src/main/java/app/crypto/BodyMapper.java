package app.crypto;

import okhttp3.MediaType;

public class BodyMapper implements Mapper {
    private MediaKey buildMediaTypeKey(MediaType mediaType) {
        return MediaKey.fromString(mediaType.type() + StringTable.decode("\n", '/', '\u00f4', '\u0000') + mediaType.subtype());
    }

    public Envelope2 mapBody(ResponseBodyHolder responseBodyHolder) {
        try {
            return new Envelope2(buildMediaTypeKey(responseBodyHolder.getBody().contentType()), responseBodyHolder.getBody().bytes());
        } catch (Exception e) {
            throw new ReaderException(e);
        }
    }

    @Override
    public Object map(Object obj) {
        return mapBody((ResponseBodyHolder) obj);
    }
}
