package app.crypto;

import java.util.List;

public interface ReflectiveProxy<T0> {
    BytesSupplier applyDeltas(List arg0, List arg1, Maybe arg2);
    TreeNode getRoot();
    TreeNode getRootNode();
    ReflectiveProxy merge(List arg0, List arg1, Maybe arg2);
}
