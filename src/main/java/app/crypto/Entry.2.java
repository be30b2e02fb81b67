package app.crypto;

public class Entry {
    private final String label;
    private final String value;

    public Entry(String label, String value)
    {
        this.label = label;
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    public String getLabel()
    {
        return label;
    }
}
