package app.crypto;

public class Version {
    public static Object V2;
}
