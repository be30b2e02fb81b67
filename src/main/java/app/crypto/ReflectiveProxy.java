package app.crypto;

import com.dramevik.common.DeltaOp;

import java.util.List;

/**
 * A tag value source that merges delta lists into a new one of its kind (DeltaPatch).
 *
 * @param <T> the kind it merges into
 */
public interface ReflectiveProxy<T> extends BytesSupplier {

    ReflectiveProxy<T> merge(List<DeltaOp> snapshot, List<DeltaOp> deltas, Maybe<String> seedHex);

    TreeNode getRootNode();
}
