package app.crypto;

public class ConfigPair {
}
