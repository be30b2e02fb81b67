package app.crypto;

public interface DomainTable {
    CurvePoint5[] getEntries();
    int getIndex();
}
