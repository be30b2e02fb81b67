/*
 * Declares a patch that applies delta lists to a snapshot with an optional seed hex string and
 * returns its own initialized type, plus encoding, steps and copying.
 */
package app.crypto;

import com.dramevik.common.DeltaOp;

import java.util.List;

public interface DeltaPatch<INITIALIZED_AS extends DeltaPatch> extends ReflectiveProxy<INITIALIZED_AS> {

    INITIALIZED_AS applyDeltas2(List<DeltaOp> deltas, List<DeltaOp> snapshot, Maybe<String> seedHex);

    Maybe<byte[]> encode(ApduCommand apduCommand);

    @Override
    ReflectiveProxy merge(List snapshot, List deltas, Maybe seedHex);

    @Override
    BytesSupplier applyDeltas(List snapshot, List deltas, Maybe seedHex);

    Maybe<TagValueStore> getSteps();

    ReflectiveProxy<INITIALIZED_AS> copy();

}
