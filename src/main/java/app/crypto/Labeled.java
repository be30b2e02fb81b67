package app.crypto;

import java.util.Objects;

public class Labeled {
    private final Codec codec;
    private final String label;

    public Labeled(Codec codec, String label) {
        this.codec = codec;
        this.label = label;
    }

    public Codec getCodec() {
        return codec;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Labeled labeled = (Labeled) o;
        return codec == labeled.codec && Objects.equals(label, labeled.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(codec, label);
    }

    @Override
    public String toString() {
        return StringTable.decodeAlt("", '\u00a6', '\u0001')
                + codec
                + StringTable.decodeAlt("", '\u0015', '\u0005')
                + label
                + "";
    }
}
