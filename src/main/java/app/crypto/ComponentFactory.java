/*
 * Builds a RequestHandler subtype from a sync request and a fixed set of collaborators, reporting
 * reflective lookup failures as checked exceptions.
 */
package app.crypto;

public interface ComponentFactory<T extends RequestHandler> {
    T createComponent(SyncRequest syncRequest, ComponentHolder componentHolder, FutureNoteReader futureNoteReader, LazyValue<Counter16> lazyValue, KeyManager keyManager, NameIndex nameIndex, DigestCombiner digestCombiner,  SignatureScheme scheme)  throws IllegalAccessException, NoSuchMethodException;
}
