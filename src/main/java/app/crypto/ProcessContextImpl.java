package app.crypto;

import java.util.List;
import java.util.Map;

public class ProcessContextImpl {

    public ProcessContextImpl(List arg0, Map arg1, List arg2, Credentials3 arg3, Maybe arg4, List arg5, boolean arg6) {
    }
}
