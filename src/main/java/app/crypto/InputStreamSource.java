package app.crypto;

import java.io.InputStream;

/**
 * A StreamSource Resolver whose content can also be read as an InputStream.
 */
public interface InputStreamSource
        extends
        StreamSource,
        Resolver
{

    public InputStream openStream2();
}
