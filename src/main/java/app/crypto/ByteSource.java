package app.crypto;

/**
 * The categories a command's category bits name (CategoryWriter.findCategory), each with its category byte, read
 * through members under hidden names. The tree gives neither the categories nor their bytes, so none is listed.
 */
public enum ByteSource {
}
