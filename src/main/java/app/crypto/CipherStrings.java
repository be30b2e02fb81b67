package app.crypto;

/**
 * Strings decoded when the class is loaded.
 */
public class CipherStrings {

    public static String encodedText1 = "";
    public static String encodedText2 = "";
    public static String encodedText3 = "";
    public static String encodedText4 = "";
    public static String encodedText5 = "";
    public static String encodedText6 = "";
    public static String encodedText7 = "";
    public static String encodedText8 = "";
    public static String encodedText9 = "";
    public static String encodedText10 = "";
    public static String encodedText11 = "";
    public static String encodedText12 = "";
    public static String encodedText13 = "";
    public static String encodedText14 = "";
    public static String encodedText15 = "";
    public static String encodedText16 = "";
    public static String encodedText17 = "";



    static {
        encodedText1 = StringTable.decode(encodedText1, '\u00fb', '\u0005');
        encodedText2 = StringTable.decodeWithKey(encodedText2, '\u00a9', 'z', '\0');
        encodedText3 = StringTable.decodeWithKey(encodedText3, '\u00d2', '\u00c4', '\0');
        encodedText4 = StringTable.decodeWithKey(encodedText4, '\u00fa', '\u00f0', '\u0001');
        encodedText5 = StringTable.decodeWithKey(encodedText5, '\u00a1', '\u00e9', '\u0002');
        encodedText6 = StringTable.decode(encodedText6, 'g', '\u0001');
        encodedText7 = StringTable.decodeWithKey(encodedText7, '\u00ac', '\u00bc', '\u0001');
        encodedText8 = StringTable.decodeWithKey(encodedText8, '\u0012', '\u00bc', '\0');
        encodedText9 = StringTable.decode(encodedText9, ',', '\u0003');
        encodedText10 = StringTable.decode(encodedText10, '\u001f', '\u0002');
        encodedText11 = StringTable.decode(encodedText11, '(', '\0');
        encodedText12 = StringTable.decodeWithKey(encodedText12, '\u0089', '\u00ff', '\u0002');
        encodedText13 = StringTable.decode(encodedText13, '^', '\0');
        encodedText14 = StringTable.decode(encodedText14, '`', '\u0003');
        encodedText15 = StringTable.decodeWithKey(encodedText15, 'b', '\u00bc', '\u0002');
        encodedText16 = StringTable.decodeWithKey(encodedText16, '\u00f7', 'w', '\u0003');
        encodedText17 = StringTable.decodeWithKey(encodedText17, 'Y', '\u00d7', '\u0001');
    }


}
