package app.crypto;

import java.util.List;

public interface ConvertRequest {
    List<StateRecord> getItems();
}
