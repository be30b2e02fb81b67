package app.crypto;

public class ClockProviderImpl {
}
