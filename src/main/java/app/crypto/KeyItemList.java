package app.crypto;

import java.util.List;

public class KeyItemList {

    public KeyItemList(List<KeyItem> arg0) {
    }
}
