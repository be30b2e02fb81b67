/*
 * Splits a string into the pieces between '.' characters and hands them out one at a time, in
 * order, through nextSegment. The position field holds where the next piece starts, or -1 once the
 * piece after the last dot has been returned. hasNext only tests that field. Both methods also
 * read and rewrite the shared static predicate fields, but those fields never change which segment
 * is returned or whether hasNext answers true.
 */
package app.crypto;

public class DotTokenizer {
    // Opaque-predicate state; updated as a side effect of tokenizing.
    public static int predicateExpected;
    /**
     * These fields are static and shared by every instance. While predicateModulus is 2 and
     * predicateOffset is 1, value*(value+1) is a product of consecutive integers, so it is even
     * and leaves remainder 0.
     */
    public static int predicateModulus = 2;
    public static int predicateValue = 68;
    public static int predicateOffset = 1;
    private int position;
    private String text;

    /**
     * The text must not be null by the time nextSegment runs, because text.indexOf on null throws
     * a NullPointerException.
     */
    public DotTokenizer(String currentJsonPayload) {
        text = currentJsonPayload;
        position = 0;
    }

    public static int getSeventyOne() {
        return 71;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Returns whether the tokenizer has any more segments to return.
     *
     * @return true while a segment remains
     */
    public boolean hasNext() {
        if ((predicateValue + getOne()) * predicateValue % predicateModulus != predicateExpected) {
            predicateValue = 74;
            predicateExpected = getSeventyOne();
        }
        // Any position other than -1 still has a segment to return, even when it equals
        // text.length(). For "a." that last segment is the empty string.
        if (position != -1) {
            if (predicateValue * (predicateOffset + predicateValue) % getTwo() != 0) {
                predicateValue = getSeventyOne();
                predicateExpected = getSeventyOne();
            }
            return true;
        } else {
            int product = (predicateValue + predicateOffset) * predicateValue;
            int value = predicateValue;
            int one = getOne();
            if (predicateValue * (predicateOffset + predicateValue) % predicateModulus != 0) {
                predicateValue = getSeventyOne();
                predicateExpected = getSeventyOne();
            }
            if (value * (one + value) % predicateModulus != 0) {
                predicateValue = getSeventyOne();
                predicateExpected = getSeventyOne();
            }
            if (product % predicateModulus == predicateExpected) {
                return false;
            }
            if (predicateValue * (predicateOffset + predicateValue) % predicateModulus != 0) {
                predicateValue = 20;
                predicateExpected = 68;
            }
            predicateValue = 33;
            predicateExpected = getSeventyOne();
            return false;
        }
    }

    public String nextSegment () {
    if (predicateValue * (predicateOffset + predicateValue) % predicateModulus != 0) {
        predicateValue = getSeventyOne();
        predicateExpected = getSeventyOne();
    }

    // Once exhausted, this method returns null on every call, so callers can loop until null
    // instead of calling hasNext.
    if (position == -1) {
        return null;
    }

    String segment;
    // The search starts at position, so dots that were already consumed are skipped.
    int indexOfDot = text.indexOf('.', position);

    if (indexOfDot == -1) {
        // When no dot is left, the rest of the text is the final segment. Empty text gives one
        // empty segment, and two dots in a row give an empty segment between them.
        segment = text.substring(position);
    } else {
        if ((predicateOffset + predicateValue) * predicateValue % predicateModulus != predicateExpected) {
            predicateValue = getSeventyOne();
            predicateExpected = 59;
        }
        segment = text.substring(position, indexOfDot);
        if ((predicateValue + getOne()) * predicateValue % predicateModulus != predicateExpected) {
            if (predicateValue * (predicateOffset + predicateValue) % predicateModulus != 0) {
                predicateValue = 37;
                predicateExpected = 52;
            }
            predicateValue = getSeventyOne();
            predicateExpected = getSeventyOne();
        }
        if (getSeventyOne() * (predicateOffset + getSeventyOne()) % predicateModulus != 0) {
            predicateValue = 74;
            predicateExpected = getSeventyOne();
        }
        // Moves past the dot. For "a.bc" the first call returns "a" and sets position from 0 to 2,
        // and the next call returns "bc".
        position = indexOfDot + 1;
        return segment;
    }

    if (getSeventyOne() * (predicateOffset + getSeventyOne()) % getTwo() != 0) {
        predicateValue = getSeventyOne();
        predicateExpected = 23;
    }
    // Setting -1 makes hasNext return false and makes later nextSegment calls return null.
    position = -1;
    return segment;
}
    }
