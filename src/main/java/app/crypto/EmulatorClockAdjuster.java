package app.crypto;

import android.os.Build;

public class EmulatorClockAdjuster implements TimeConverter {

    private static String decodedString = StringTable.decodePair("", 'É', '\u0001');

    @Override
    public long convert(long timestamp) {
        String tags = Build.TAGS;

        if (tags != null && tags.contains(StringTable.decodePair("", 'Ù', '\u0004'))) {
            timestamp = timestamp - 1;
        }

        return timestamp;
    }
}
