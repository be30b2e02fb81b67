/*
 * Decodes strings through two lists of codec objects, picking a codec by an index into lists that
 * are shuffled once with a seeded Random. Each decode first calls initTables, which builds and
 * shuffles both lists on the first call. It then applies the entry at the given index and returns
 * the interned result, or an empty string if anything throws. The shuffle uses whatever seed is
 * set at that first call, so setSeed changes the order only if it runs before any decoding.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * String decoder backed by seeded, shuffled decoding tables.
 */

public class StringCipher {

    private static ArrayList<DualKeyCodec> primaryTables;
    /**
     * Public and cleared inside initTables. Setting it back to true makes the next decode rebuild
     * and reshuffle both lists.
     */
    public static boolean needsInit =true;
    private static ArrayList<Codec3> secondaryTables;
    //default seed is 14
    private static int seed=14;

    private static String decodeWithPrimary(String text, char key1, char key2, char rndIdx) {

        initTables();

        try {
            // Only four primary entries exist, so an index of 4 or more, or any failure inside the
            // codec, reaches the catch and yields an empty string.
            return primaryTables.get(rndIdx).decode(text, key1, key2);
        } catch (Exception e) {
            return "";
        }
    }

    public static void setSeed(int seed) {
        // Values outside 0 to 128 become 0. For example, setSeed(200) stores 0, while 128 is kept.
        if (seed > 128 || seed < 0) {
            seed = 0;
        }
        StringCipher.seed = seed;
    }

    private static  String decodeWithSecondary(String text, char key, char rndIdx) {

        initTables();

        try {
            // Only six secondary entries are added, so an index of 6 or more returns an empty
            // string.
            return secondaryTables.get(rndIdx).shift(text, key);
        } catch (Exception e) {
            return "";
        }
    }

    public static  String decode(String text, char key1, char key2, char rndIdx) {
        return decodeWithPrimary(text, key1, key2, rndIdx).intern();
    }

    /**
     * Synchronized so that two threads cannot build the lists at the same time. The flag is
     * cleared before building, so the lists are built once per reset.
     */
    private static synchronized void initTables() {
        if (needsInit) {
            needsInit =false;
            secondaryTables = new ArrayList<Codec3>(7);
            primaryTables = new ArrayList<DualKeyCodec>(4);

            secondaryTables.add(new SimpleCharCodec());
            secondaryTables.add(new DoubleOffsetDecoder());
            secondaryTables.add(new ShiftCodec());
            secondaryTables.add(new OffsetDecoder());
            secondaryTables.add(new RangeShiftCodec());
            secondaryTables.add(new TripleOffsetDecoder());

            primaryTables.add(new RangeCodec());
            primaryTables.add(new DifferenceDecoder());
            primaryTables.add(new CharShiftCodec());
            primaryTables.add(new SumDecoder());

            // The same seed gives the same order on every run, so for a given seed an index always
            // picks the same codec.
            Collections.shuffle(secondaryTables, new Random(seed));
            Collections.shuffle(primaryTables, new Random(seed));
        }
    }

    public static String decodeInterned(String text, char key, char rndIdx) {
        return decodeWithSecondary(text, key, rndIdx).intern();

    }

    public static String decode(String text, char key, char index) {
        return text;
    }

    public static String decodeWithKey(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeExtended(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeShort(String text, char key, char index) {
        return text;
    }

    public static String decodeInterned(String text, char key1, char key2, char index) {
        return text;
    }

    public static String unmask(String text, char key, char index) {
        return text;
    }

    public static String unmaskKeyed(String text, char key1, char key2, char index) {
        return text;
    }

}
