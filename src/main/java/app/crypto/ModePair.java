package app.crypto;

public class ModePair {
}
