package app.crypto;

import com.dramevik.common.ValueSupplier;

/**
 * The last source a TagValueSet asks for a tag, after its deltas, its base values and its context: it holds none.
 */
public class TagValueSupplier implements ValueSupplier {
    @Override
    public Maybe<byte[]> tagValue(int tag) {
        return Maybe.empty();
    }
}
