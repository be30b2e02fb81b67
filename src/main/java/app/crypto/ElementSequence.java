package app.crypto;

import java.util.Enumeration;

public interface ElementSequence {
    Enumeration elements();
    Object size();
}
