package app.crypto;

// Scans the current call stack for frames of given classes and methods
public class StackTraceCheck implements TimeConverter {

    // strings decoded at class load
    private static String decodedMarker = "";

    private static String decodedLabel = "";

    // static initialization - decode strings
    static {
        decodedMarker = StringTable.decode(decodedMarker, '\u00f0', '\u00af', '\u0000');
        decodedLabel = StringTable.decode(decodedLabel, '\u00f2', '\u0003');
    }

    // checks if a stack element belongs to the first target class
    private boolean isTargetClass(StackTraceElement element) {
        return element.getClassName().equals(StringTable.decode("", 'e', '\u0003'));
    }

    // checks if a stack element's class matches both target names
    private boolean isTargetClassPair(StackTraceElement element) {
        return element.getClassName().equals(StringTable.decode("", 'C', '\u0002'))
                && element.getClassName().equals(StringTable.decode("", '\u0012', '\u0001'));
    }

    // checks if a stack element is one of the target methods of a target class
    private boolean isTargetMethod(StackTraceElement element) {

        return element.getClassName().equals(StringTable.decode("", '\u00be', '\u00ba', '\u0002'))
                && (element.getMethodName().equals(
                StringTable.decode("", '\u0094', '\u0003')) || element.getMethodName().equals(
                StringTable.decode("", '\u00ba', '\u0001')));

    }

    // lowers the value by one if a matching frame is found in the stack trace
    private long adjustForStack(Exception exception, long initialMetadata) {
        int matchCount = 0;
        long metadata = initialMetadata;

        for (StackTraceElement element : exception.getStackTrace()) {
            // a second frame of the first target class ends the scan
            if (this.isTargetClass(element)) {
                matchCount++;
                if (matchCount > 1) {
                    return metadata - 1L;
                }
            }
            if (this.isTargetClassPair(element) || this.isTargetMethod(element)) {
                metadata--;
                break;
            }
        }

        return metadata;

    }

    // throws and catches an exception to read the current call stack
    @Override
    public long convert(long s) {
        try {
            throw new Exception();
        } catch (Exception _exception) {

            return this.adjustForStack(_exception, s);

        }
    }

}
