package app.crypto;

public class Header {
    public static Object FLAG;
    public static Flag FLAG_C;
    public static Flag FLAG_F;

    public Header(String arg0) {
    }

    public Header(String arg0, String arg1) {
    }
}
