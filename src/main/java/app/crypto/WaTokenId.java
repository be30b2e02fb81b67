package app.crypto;

public class WaTokenId {
}
