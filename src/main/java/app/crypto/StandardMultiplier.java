package app.crypto;

public class StandardMultiplier {
}
