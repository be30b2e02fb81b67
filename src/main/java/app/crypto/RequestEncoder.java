package app.crypto;

public class RequestEncoder {
}
