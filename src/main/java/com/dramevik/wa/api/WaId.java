package com.dramevik.wa.api;

/**
 * An id of the wallet agent's API, a string value: two ids are equal when they are of one type and hold one value.
 */
public abstract class WaId {

    private final String value;

    protected WaId(String value) {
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
        return value == null ? ((WaId) o).value == null : value.equals(((WaId) o).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
