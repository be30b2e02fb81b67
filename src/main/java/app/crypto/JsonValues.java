package app.crypto;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Writes plain values as JSON: null, strings, numbers, booleans, maps, collections, arrays and the values that
 * write themselves.
 */
public final class JsonValues {

    private JsonValues() {
    }

    public static void writeValue(Object value, Writer writer) throws IOException {
        if (value == null) {
            writer.write("null");
        } else if (value instanceof String) {
            writer.write(quote((String) value));
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            writer.write(Double.isInfinite(d) || Double.isNaN(d) ? "null" : value.toString());
        } else if (value instanceof Number || value instanceof Boolean) {
            writer.write(value.toString());
        } else if (value instanceof JsonWritable) {
            ((JsonWritable) value).writeJson(writer);
        } else if (value instanceof LabeledText) {
            writer.write(quote(((LabeledText) value).getLabel()));
        } else if (value instanceof Map) {
            writeMap((Map<?, ?>) value, writer);
        } else if (value instanceof Collection) {
            JsonArray.writeCollection((Collection) value, writer);
        } else if (value instanceof byte[]) {
            JsonArray.writeByteArray((byte[]) value, writer);
        } else if (value instanceof short[]) {
            JsonArray.writeShortArray((short[]) value, writer);
        } else if (value instanceof int[]) {
            JsonArray.writeIntArray((int[]) value, writer);
        } else if (value instanceof long[]) {
            JsonArray.writeLongArray((long[]) value, writer);
        } else if (value instanceof float[]) {
            JsonArray.writeFloatArray((float[]) value, writer);
        } else if (value instanceof double[]) {
            JsonArray.writeDoubleArray((double[]) value, writer);
        } else if (value instanceof boolean[]) {
            JsonArray.writeBooleanArray((boolean[]) value, writer);
        } else if (value instanceof char[]) {
            JsonArray.writeCharArray((char[]) value, writer);
        } else if (value instanceof Object[]) {
            JsonArray.writeObjectArray((Object[]) value, writer);
        } else {
            writer.write(quote(value.toString()));
        }
    }

    private static void writeMap(Map<?, ?> map, Writer writer) throws IOException {
        writer.write('{');
        Iterator<? extends Map.Entry<?, ?>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = it.next();
            writer.write(quote(String.valueOf(entry.getKey())));
            writer.write(':');
            writeValue(entry.getValue(), writer);
            if (it.hasNext()) {
                writer.write(',');
            }
        }
        writer.write('}');
    }

    /** The text as a JSON string literal: in double quotes, with quotes, backslashes and control characters escaped. */
    public static String quote(String text) {
        StringBuilder sb = new StringBuilder(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || (c >= 0x7f && c <= 0x9f) || (c >= 0x2000 && c <= 0x20ff)) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
