package app.crypto;

public class PayloadEncoder {

    public PayloadEncoder(CardMapper arg0, FailureMapper arg1) {
    }
}
