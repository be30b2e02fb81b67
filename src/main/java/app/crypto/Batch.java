package app.crypto;

import java.util.List;

public interface Batch {
    Object getHeader();
    Object getItems();
    Object withUpdates(List<Update> arg0);
}
