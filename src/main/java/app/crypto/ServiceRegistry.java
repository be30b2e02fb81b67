package app.crypto;

import java.util.Collections;

/**
 * The handlers that a codec entry derives for a target (RemoteCallAdapter, RecordFactory.create). DEFAULT derives
 * none.
 */
public interface ServiceRegistry extends HandlerRegistry2 {
    ServiceRegistry DEFAULT = Collections::emptyMap;
}
