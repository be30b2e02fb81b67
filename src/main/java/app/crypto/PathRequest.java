package app.crypto;

public class PathRequest {

    public PathRequest(String arg0) {
    }
}
