package app.crypto;

import java.util.Objects;

public final class Tag {

    private final String value;

    public Tag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Tag that = (Tag) obj;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return StringTable.decodeWithThreeKeys("",'\u00ca','\u00ba','\u0003') + value + "";
    }
}
