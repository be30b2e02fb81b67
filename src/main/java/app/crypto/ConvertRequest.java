package app.crypto;

import java.util.List;

/**
 * What TransactionConverter converts: the request's named key sets.
 */
public class ConvertRequest implements ResponseData {

    private final List<StateRecord> items;

    public ConvertRequest(List<StateRecord> items) {
        this.items = items;
    }

    public List<StateRecord> getItems() {
        return items;
    }
}
