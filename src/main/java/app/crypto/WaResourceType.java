package app.crypto;

public class WaResourceType {
}
