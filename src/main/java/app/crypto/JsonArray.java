package app.crypto;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class JsonArray extends ArrayList implements JsonWritable, LabeledText {
    private static final long serialVersionUID = 3957988303675231981L;

    public JsonArray() {
        super();
    }

    public JsonArray(Collection c) {
        super(c);
    }

    public static void writeByteArray(byte[] arr, Writer writer) throws IOException {
        if (arr == null) {
            writer.write(StringCodec.decodeMixed("", '\u0002', 'M', '\u0002'));
            return;
        }
        if (arr.length == 0) {
            writer.write(StringCodec.decodeMixed("", '\u00c0', '\u00c8', '\u0002'));
            return;
        }
        writer.write(StringCodec.decodeMixed("", 'I', '\u00c2', '\u0003'));
        writer.write(String.valueOf(arr[0]));
        for (int i = 1; i < arr.length; i++) {
            writer.write(StringCodec.decode("", '\u0081', '\0'));
            writer.write(String.valueOf(arr[i]));
        }
        writer.write(StringCodec.decodeMixed("", '\u0089', '\u0010', '\u0002'));
    }

    public static void writeBooleanArray(boolean[] arr, Writer writer) throws IOException {
        if (arr == null) {
            writer.write(StringCodec.decodeMixed("", '!', '\u00e5', '\u0001'));
            return;
        }
        if (arr.length == 0) {
            writer.write(StringCodec.decode("", '@', '\u0001'));
            return;
        }
        writer.write(StringCodec.decode("", '5', '\u0005'));
        writer.write(String.valueOf(arr[0]));
        for (int i = 1; i < arr.length; i++) {
            writer.write(StringCodec.decodeMixed("", '\u00e7', '~', '\0'));
            writer.write(String.valueOf(arr[i]));
        }
        writer.write(StringCodec.decode("", '\u001b', '\u0004'));
    }

    public static String floatArrayToJson(float[] arr) {
        StringWriter sw = new StringWriter();
        try {
            writeFloatArray(arr, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String shortArrayToJson(short[] arr) {
        StringWriter sw = new StringWriter();
        try {
            writeShortArray(arr, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeIntArray(int[] arr, Writer writer) throws IOException {
        if (arr == null) {
            writer.write(StringCodec.decodeMixed("", '\u0085', '\u00b0', '\u0002'));
            return;
        }
        if (arr.length == 0) {
            writer.write(StringCodec.decodeMixed("", '<', '\u008f', '\u0003'));
            return;
        }
        writer.write(StringCodec.decode("", 'j', '\u0001'));
        writer.write(String.valueOf(arr[0]));
        for (int i = 1; i < arr.length; i++) {
            writer.write(StringCodec.decode("", '\u0010', '\u0001'));
            writer.write(String.valueOf(arr[i]));
        }
        writer.write(StringCodec.decode("", '9', '\u0005'));
    }

    public static String collectionToJson(Collection coll) {
        StringWriter sw = new StringWriter();
        try {
            writeCollection(coll, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeObjectArray(Object[] arr, Writer writer) throws IOException {
        if (arr == null) {
            writer.write(StringCodec.decodeMixed("", 'e', '\u00f5', '\u0001'));
            return;
        }
        if (arr.length == 0) {
            writer.write(StringCodec.decode("", 'N', '\u0001'));
            return;
        }
        writer.write(StringCodec.decode("", '3', '\u0004'));
        app.crypto.JsonValues.writeValue(arr[0], writer);
        for (int i = 1; i < arr.length; i++) {
            writer.write(StringCodec.decode("", '\u00eb', '\u0002'));
            app.crypto.JsonValues.writeValue(arr[i], writer);
        }
        writer.write(StringCodec.decodeMixed("", '\u00bc', '\u001d', '\u0003'));
    }

    public static String charArrayToJson(char[] arr) {
        StringWriter sw = new StringWriter();
        try {
            writeCharArray(arr, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String longArrayToJson(long[] a) {
        StringWriter sw = new StringWriter();
        try {
            writeLongArray(a, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeDoubleArray(double[] arr, Writer writer) throws IOException {
        if (arr == null) {
            writer.write(StringCodec.decode("", '\u0082', '\0'));
            return;
        }
        if (arr.length == 0) {
            writer.write(StringCodec.decodeMixed("", 'g', '\u00af', '\u0001'));
            return;
        }
        writer.write(StringCodec.decode("", '\u00a4', '\u0001'));
        writer.write(String.valueOf(arr[0]));
        for (int i = 1; i < arr.length; i++) {
            writer.write(StringCodec.decode("", '\u0088', '\u0002'));
            writer.write(String.valueOf(arr[i]));
        }
        writer.write(StringCodec.decodeMixed("", 'y', '\u00eb', '\u0003'));
    }

    public static void writeCollection(Collection c, Writer writer) throws IOException {
        if (c == null) {
            writer.write(StringCodec.decodeMixed("", '\u00ec', 'M', '\0'));
            return;
        }
        Iterator it = c.iterator();
        boolean first = true;
        writer.write("[");
        while (it.hasNext()) {
            if (!first) {
                writer.write(",");
            } else {
                first = false;
            }
            Object value = it.next();
            if (value == null) {
                writer.write(StringCodec.decode("", '\t', '\u0001'));
            } else {
                app.crypto.JsonValues.writeValue(value, writer);
            }
        }
        writer.write("]");
    }

    public static void writeShortArray(short[] arr, Writer writer) throws IOException {
        if (arr == null) {
            writer.write(StringCodec.decode("", '\u00ef', '\u0003'));
            return;
        }
        if (arr.length == 0) {
            writer.write(StringCodec.decode("", 'i', '\u0005'));
            return;
        }
        writer.write(StringCodec.decodeMixed("", 'Y', '\u00e4', '\u0003'));
        writer.write(String.valueOf(arr[0]));
        for (int i = 1; i < arr.length; i++) {
            writer.write(StringCodec.decode(" ", 's', '\u0001'));
            writer.write(String.valueOf(arr[i]));
        }
        writer.write(StringCodec.decodeMixed("", '\u0091', 'm', '\u0003'));
    }

    public static String doubleArrayToJson(double[] arr) {
        StringWriter sw = new StringWriter();
        try {
            writeDoubleArray(arr, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String objectArrayToJson(Object[] arr) {
        StringWriter sw = new StringWriter();
        try {
            writeObjectArray(arr, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeFloatArray(float[] arr, Writer writer) throws IOException {
        if (arr == null) {
            writer.write(StringCodec.decode("", '7', '\u0005'));
            return;
        }
        if (arr.length == 0) {
            writer.write(StringCodec.decode("", '\u00f6', '\u0004'));
            return;
        }
        writer.write(StringCodec.decodeMixed("", 'W', '\u00e8', '\0'));
        writer.write(String.valueOf(arr[0]));
        for (int i = 1; i < arr.length; i++) {
            writer.write(StringCodec.decodeMixed("", '\u00b0', 'L', '\u0002'));
            writer.write(String.valueOf(arr[i]));
        }
        writer.write(StringCodec.decode("", 'l', '\0'));
    }

    public static String booleanArrayToJson(boolean[] arr) {
        StringWriter sw = new StringWriter();
        try {
            writeBooleanArray(arr, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeLongArray(long[] a, Writer writer) throws IOException {
        if (a == null) {
            writer.write(StringCodec.decode("", '\u00f5', '\u0005'));
            return;
        }
        if (a.length == 0) {
            writer.write(StringCodec.decodeMixed("", 'Y', '\u00aa', '\u0001'));
            return;
        }
        writer.write(StringCodec.decode("", 'E', '\u0002'));
        writer.write(String.valueOf(a[0]));
        for (int i = 1; i < a.length; i++) {
            writer.write(StringCodec.decode("", '\u00b8', '\u0004'));
            writer.write(String.valueOf(a[i]));
        }
        writer.write(StringCodec.decode("", '\u0089', '\u0002'));
    }

    public static String byteArrayToJson(byte[] arr) {
        StringWriter sw = new StringWriter();
        try {
            writeByteArray(arr, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String intArrayToJson(int[] arr) {
        StringWriter sw = new StringWriter();
        try {
            writeIntArray(arr, sw);
            return sw.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeCharArray(char[] arr, Writer writer) throws IOException {
        if (arr == null) {
            writer.write(StringCodec.decode("", '\u00b8', '\u0001'));
            return;
        }
        if (arr.length == 0) {
            writer.write(StringCodec.decodeMixed("", '\u0011', 'l', '\0'));
            return;
        }
        writer.write(StringCodec.decode("", 'C', '\u0003'));
        writer.write(app.crypto.JsonValues.quote(String.valueOf(arr[0])));
        for (int i = 1; i < arr.length; i++) {
            writer.write(StringCodec.decode("", '\u0016', '\u0002'));
            writer.write(app.crypto.JsonValues.quote(String.valueOf(arr[i])));
        }
        writer.write(StringCodec.decodeMixed("", '\u00e5', '\u00a6', '\u0002'));
    }

    @Override
    public void writeJson(Writer writer) throws IOException {
        JsonArray.writeCollection(this, writer);
    }

    @Override
    public String getLabel() {
        return JsonArray.collectionToJson(this);
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
