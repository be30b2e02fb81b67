package app.crypto;

public abstract class SizedRandomSource {
}
