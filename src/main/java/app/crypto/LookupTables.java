package app.crypto;

import java.util.List;
import java.util.Map;

public interface LookupTables {

    List getItems();

    Map getIndex();

}
