package app.crypto;

public class StackTraceUtils {
}
