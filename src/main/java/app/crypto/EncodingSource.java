package app.crypto;

public class EncodingSource {

    public EncodingSource(BasicSource arg0) {
    }
}
