package app.crypto;

public class ChainResolver {
}
