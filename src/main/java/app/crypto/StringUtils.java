/*
 * Static string helpers for padding, truncation, joining, integer and emptiness checks, word
 * capitalization and charset conversion, many of which return null for null input. Left and right
 * padding each come in a char form, which builds the gap with repeatChar, and a string form, which
 * cycles a pad string; each hands work to the other across PAD_LIMIT. joinWith and concatAll both
 * funnel into joinRange, and the two pad-and-keep methods chain padLeftWithChar with keepHead or
 * keepTail.
 */
package app.crypto;

import java.nio.charset.Charset;

public final class StringUtils {

    public static final String EMPTY = "";
    /**
     * Gaps above this size are built by the string padders' cycling loop; the char padders
     * delegate up only above it and the string padders delegate down only at or below it, so they
     * never call each other back and forth.
     */
    private static final int PAD_LIMIT = 8192;
    /**
     * Markers and charsets come from StringTable.decode when the class loads; toBytes and
     * fromBytes both use the private charset.
     */
    public static String defaultMarker = StringTable.decode("N", (char) 0xd0, (char) 3), secondaryMarker = StringTable.decode("M", (char) 0xb3, (char) 2);
    public static final Charset primaryCharset = Charset.forName(StringTable.decode("kiZ@J", (char) 0xf3, (char) 4));
    private static final Charset defaultCharset = Charset.forName(StringTable.decode("TQ*=N=BA", (char) 0x40, (char) 4));

    private StringUtils() {
    }

    /**
     * Pads on the left to totalLength, then keeps the first totalLength characters: ("abc", 5,
     * '0') gives "00abc" and ("abcdef", 4, '0') gives "abcd"; null stays null.
     */
    public static String padLeftAndKeepHead(String s, int totalLength, char paddingChar) {
        return keepHead(padLeftWithChar(s, totalLength, paddingChar), totalLength);
    }

    /**
     * Accepts an optional leading minus followed by at least one ASCII digit, with no plus sign,
     * spaces or length limit: "-12" passes, "-", "" and "1.5" fail, and a passing value may exceed
     * int range.
     */
    public static boolean isIntegerString(String value) {
        if (value == null) {
            return false;
        }
        int length = value.length();
        if (length == 0) {
            return false;
        }

        int i = 0;
        if (value.charAt(i) == '-') {
            if (length == 1) {
                return false;
            }
            i = 1;
        }

        while (i < length) {
            char c = value.charAt(i);
            if (c <= '/' || c >= ':') {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * endIndex is exclusive; null elements add nothing but still get delimiters, so ["a", null,
     * "b"] with "," gives "a,,b".
     */
    public static String joinRange(Object[] array, String delimiter, int startIndex, int endIndex) {
        Checks.checkNotNull(array);

        int stringCount = endIndex - startIndex;
        if (stringCount <= 0) {
            return EMPTY;
        }

        StringBuilder builder = new StringBuilder((stringCount) * 0x10);

        for (int i = startIndex; i < endIndex; i++) {
            if (i > startIndex) {
                builder.append(delimiter);
            }
            if (array[i] != null) {
                builder.append(array[i]);
            }
        }
        return builder.toString();
    }

    /**
     * Returns original unchanged when it already reaches targetLength; ("ab", 5, '*') gives
     * "ab***".
     */
    public static String padRightWithChar(String original, final int targetLength, char paddingChar) {
        if (original == null) {
            return null;
        }
        final int paddingNeeded = targetLength - original.length();
        if (paddingNeeded <= 0) {
            return original;
        }
        if (paddingNeeded > PAD_LIMIT) {
            return padRightWithString(original, targetLength,
                    String.valueOf(paddingChar));
        }
        return original.concat(repeatChar(paddingChar, paddingNeeded));
    }

    public static String padLeftWithChar(String inputString, final int requiredLength, char paddingChar) {
        if (inputString == null) {
            return null;
        }
        final int paddingNeeded = requiredLength - inputString.length();
        if (paddingNeeded <= 0) {
            return inputString;
        }
        if (paddingNeeded > PAD_LIMIT) {
            return padLeftWithString(inputString, requiredLength,
                    String.valueOf(paddingChar));
        }
        return repeatChar(paddingChar, paddingNeeded).concat(inputString);
    }

    public static byte[] toBytes(String s) {
        return (s != null) ? s.getBytes(defaultCharset) : null;
    }

    /**
     * Lowercases everything, then uppercases the first letter at the start or after whitespace, a
     * period or an apostrophe; other characters such as '-' do not start a word, so "o'NEIL-smith"
     * gives "O'Neil-smith". A null input throws NullPointerException.
     */
    public static String capitalizeWords(String input) {
        char[] characters = input.toLowerCase().toCharArray();
        boolean capitalizeNext = false;

        for (int i = 0; i < characters.length; i++) {
            if (!capitalizeNext && Character.isLetter(characters[i])) {
                characters[i] = Character.toUpperCase(characters[i]);
                capitalizeNext = true;
            } else if (Character.isWhitespace(characters[i]) || characters[i] == '.' || characters[i] == '\'') {
                capitalizeNext = false;
            }
        }
        return String.valueOf(characters);
    }

    public static String concatAll(Object[] elements) {
        return joinWith(elements, EMPTY);
    }

    /**
     * A count of 0 gives an empty string; a negative count throws NegativeArraySizeException.
     */
    public static String repeatChar(char c, int count) {
        char[] result = new char[count];
        int index = count - 1;
        while (index >= 0) {
            result[index--] = c;
        }
        return new String(result);
    }

    public static String padLeftWithString(String original, final int requiredLength, String paddingString) {
        if (original == null) {
            return null;
        }

        // A null or empty pad string is replaced by a fixed default from StringTable.
        if (isEmpty(paddingString)) {
            paddingString = StringTable.decode("\u0018", (char) 4, (char) 4);
        }

        final int paddingStringLength = paddingString.length();
        final int paddingNeeded = requiredLength - original.length();

        if (paddingNeeded <= 0) {
            return original;
        }
        if (paddingStringLength == 1 && paddingNeeded <= PAD_LIMIT) {
            return padLeftWithChar(original, requiredLength, paddingString.charAt(0));
        }

        // A gap equal to the pad length uses the whole pad, a shorter gap takes its prefix, so
        // ("xy", 4, "abc") gives "abxy", and a longer gap cycles it, so ("7", 6, "ab") gives
        // "ababa7".
        if (paddingNeeded == paddingStringLength) {
            return paddingString.concat(original);
        } else if (paddingNeeded < paddingStringLength) {
            return paddingString.substring(0, paddingNeeded).concat(original);
        } else {
            final char[] paddedResult = new char[paddingNeeded];
            final char[] padChars = paddingString.toCharArray();
            for (int i = 0; i < paddingNeeded; i++) {
                paddedResult[i] = padChars[i % paddingStringLength];
            }
            return new String(paddedResult).concat(original);
        }
    }

    /**
     * An empty separator gives "", while a null or empty str, a null separator or a separator that
     * is not found return str as is; ("a.b.c", ".") gives "a".
     */
    public static String substringBefore(String str, String separator) {
        if (isNotEmpty(str) && separator != null) {
            if (separator.isEmpty()) {
                return EMPTY;
            }
            int pos = str.indexOf(separator);
            if (pos != -1) {
                return str.substring(0, pos);
            }
        }
        return str;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String joinWith(Object[] array, String delimiter) {
        Checks.checkNotNull(array);
        return joinRange(array, delimiter, 0, array.length);
    }

    /**
     * Keeps the last len characters; a negative len and a len of 0 both give "".
     */
    public static String keepTail(String str, final int len) {
        if (str == null) {
            return null;
        }
        if (len < 0) {
            return EMPTY;
        }
        if (str.length() <= len) {
            return str;
        }
        return str.substring(str.length() - len);
    }

    public static String keepHead(String input, final int maxLength) {
        if (input == null) {
            return null;
        }
        if (maxLength < 0) {
            return EMPTY;
        }
        if (input.length() <= maxLength) {
            return input;
        }
        return input.substring(0, maxLength);
    }

    /**
     * Mirrors padLeftWithString with the filler appended, so ("7", 6, "ab") gives "7ababa"; a
     * missing filler is replaced by its own StringTable default.
     */
    public static String padRightWithString(String inputString, final int requiredLength, String fillerString) {
        if (inputString == null) {
            return null;
        }

        if (isEmpty(fillerString)) {
            fillerString = StringTable.decode("5", (char) 0x94, (char) 1);
        }

        final int fillerLength = fillerString.length();
        final int paddingNeeded = requiredLength - inputString.length();

        if (paddingNeeded <= 0) {
            return inputString;
        }
        if (fillerLength == 1 && paddingNeeded <= PAD_LIMIT) {
            return padRightWithChar(inputString, requiredLength, fillerString.charAt(0));
        }

        if (paddingNeeded == fillerLength) {
            return inputString.concat(fillerString);
        } else if (paddingNeeded < fillerLength) {
            return inputString.concat(fillerString.substring(0, paddingNeeded));
        } else {
            final char[] paddedResult = new char[paddingNeeded];
            final char[] fillerChars = fillerString.toCharArray();
            for (int i = 0; i < paddingNeeded; i++) {
                paddedResult[i] = fillerChars[i % fillerLength];
            }
            return inputString.concat(new String(paddedResult));
        }
    }

    public static String fromBytes(byte[] bytes) {
        return (bytes == null) ? null : new String(bytes, defaultCharset);
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    /**
     * Pads on the left, then keeps the last totalLength characters: ("abcdef", 4, '0') gives
     * "cdef" and ("ab", 4, '0') gives "00ab".
     */
    public static String padLeftAndKeepTail(String s, int totalLength, char paddingChar) {
        return keepTail(padLeftWithChar(s, totalLength, paddingChar), totalLength);
    }

}
