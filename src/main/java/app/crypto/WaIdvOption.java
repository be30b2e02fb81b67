package app.crypto;

public class WaIdvOption {
}
