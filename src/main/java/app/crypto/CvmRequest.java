package app.crypto;

public class CvmRequest {

    public CvmRequest(CvmSettings arg0) {
    }
}
