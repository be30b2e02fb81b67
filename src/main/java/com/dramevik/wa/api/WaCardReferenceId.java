package com.dramevik.wa.api;

public class WaCardReferenceId {

    private final String value;

    public WaCardReferenceId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return value == null ? ((WaCardReferenceId) o).value == null : value.equals(((WaCardReferenceId) o).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
