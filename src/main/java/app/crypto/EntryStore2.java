package app.crypto;

import java.util.Map;

public class EntryStore2 {

    public EntryStore2(Map<Integer,BaseNode2> arg0, PackedRecords arg1, byte[] arg2) {
    }
}
