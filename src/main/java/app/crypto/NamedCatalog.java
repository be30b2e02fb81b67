package app.crypto;

import java.util.Collection;
import java.util.List;

public interface NamedCatalog {
    String getDescription();

    String getType();

    List<String> listValues(String category);

    int count();

    Collection<String> getNames();
}
