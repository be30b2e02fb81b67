/*
 * Contract for a value supplier that can decrypt or encrypt its bytes with a Signer, decode raw
 * bytes into a keyed block, expose a supplier, and yield a supplier after applying two lists of
 * delta operations.
 */
package app.crypto;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.ValueSupplier;

import java.util.List;

public interface BytesSupplier extends ValueSupplier {
	public Maybe<byte[]> decrypt(Signer o) throws IllegalAccessException, NoSuchMethodException;
	public Maybe<byte[]> encrypt(Signer o) throws IllegalAccessException, NoSuchMethodException;
	public Result<KeyedBlock> decode(byte[] bArr) throws IllegalAccessException, NoSuchMethodException;
	public Result<? extends ValueSupplier> getSupplier() throws IllegalAccessException, NoSuchMethodException;
	public BytesSupplier applyDeltas(List<DeltaOp> list, List<DeltaOp> list2, Maybe<String> maybe) throws IllegalAccessException, NoSuchMethodException;
}
