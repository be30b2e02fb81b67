package app.crypto;

public class CardIdRequest {

    public CardIdRequest(String arg0) {
    }
}
