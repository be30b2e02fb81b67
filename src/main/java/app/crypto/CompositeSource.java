package app.crypto;

public class CompositeSource {
}
