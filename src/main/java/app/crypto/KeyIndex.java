package app.crypto;

import java.util.Map;

public class KeyIndex {

    public KeyIndex(Map arg0, KeyLookup arg1) {
    }
}
