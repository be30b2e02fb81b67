package app.crypto;

public class ProcessMapChecker {
}
