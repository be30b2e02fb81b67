package app.crypto;

import java.util.List;

public interface ValidationData {
    List<String> getValues();
    boolean isEnabled();
    String getToken();
    String getSerialNumber();
}
