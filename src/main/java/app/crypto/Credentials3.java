/*
 * Declares a value supplier whose withName and withTag return another Credentials3, so settings
 * can be chained, while lookup and resolve give Maybe results for a key or signer.
 */
package app.crypto;

import com.dramevik.common.ValueSupplier;

public interface Credentials3 extends ValueSupplier {
    Credentials3 withName(String name) throws IllegalAccessException, NoSuchMethodException;
    Credentials3 withTag(String tag) throws IllegalAccessException, NoSuchMethodException;
    Maybe<String> lookup(TagKey key) throws IllegalAccessException, NoSuchMethodException;
    Maybe<byte[]> resolve(Signer signer) throws IllegalAccessException, NoSuchMethodException;
    /**
     * Every method declares both reflection exceptions, so callers must catch or propagate them.
     */
    byte[] fetchBytes() throws IllegalAccessException, NoSuchMethodException;
    byte flags() throws IllegalAccessException, NoSuchMethodException;
}
