package app.crypto;

import java.util.Set;

public interface CardService {
    String getDisplayName();
    int getStatusCode() throws IllegalAccessException, NoSuchMethodException;
    Set<Integer> getSupportedIds();
    boolean isEnabled() throws IllegalAccessException, NoSuchMethodException;
    byte[] readBlock(int arg0) throws IllegalAccessException, NoSuchMethodException;
    byte[] transform(byte[] arg0);
}
