package app.crypto;

public class CardLabel {

    public CardLabel(String arg0) {
    }
}
