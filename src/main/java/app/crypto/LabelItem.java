package app.crypto;

public class LabelItem {

    public LabelItem(String arg0) {
    }
}
