/*
 * Builds a ServiceRegistry from a target and two byte arrays; the default factory ignores all
 * three inputs and always returns ServiceRegistry.DEFAULT.
 */
package app.crypto;

public interface RecordFactory {
    ServiceRegistry create(Patchable target, byte[] data, byte[] meta)
            throws IllegalAccessException, NoSuchMethodException;

    RecordFactory DEFAULT = new DefaultRecordFactory();

    final static class DefaultRecordFactory implements RecordFactory {
        @Override
        public ServiceRegistry create(Patchable target, byte[] data, byte[] meta)

        {
            return ServiceRegistry.DEFAULT;
        }
    }
}
