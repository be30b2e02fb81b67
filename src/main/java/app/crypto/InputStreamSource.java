package app.crypto;

import java.io.InputStream;

/**
 * A Loadable Resolver whose content can also be read as an InputStream.
 */
public interface InputStreamSource
        extends
        Loadable,
        Resolver
{

    public InputStream openStream2();
}
