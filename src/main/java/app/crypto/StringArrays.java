package app.crypto;

public class StringArrays {
    private static final String emptyValue = "";
    private static String decodedA = "";
    private static String decodedB = "";

    // Splits the text and keeps one empty trailing element when the text ends with the separator
    public static String[] splitKeepingTrailing(String text) {
        String[] parts = text.split(StringTable.decode("", (char) 119, (char) 193, '\u0001'));
        if (text.endsWith(StringTable.decodeTwo("", '\b', '\u0002'))) {
            String[] result = new String[parts.length + 1];
            System.arraycopy(parts, 0, result, 0, parts.length);
            result[parts.length] = "";
            return result;
        }
        return parts;
    }

    public static String joinParts(String... parts) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        while (i < parts.length) {
            stringBuilder.append(parts[i] == null ? "" : parts[i]);
            if (i != parts.length - 1) {
                stringBuilder.append(StringTable.decode("&", (char) 250, (char) 242, '\u0001'));
            }
            ++i;
        }
        return stringBuilder.toString();
    }

    static {
        decodedA = StringTable.decode(decodedA, (char) 133, '9', '\u0002');
        decodedB = StringTable.decodeTwo(decodedB, 's', '\u0003');
    }
}
