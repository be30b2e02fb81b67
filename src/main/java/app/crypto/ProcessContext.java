package app.crypto;

import com.dramevik.common.ValueSupplier;

import java.util.List;

/**
 * What a card session runs a command in (CardSession.openCommand): its data objects and settings by key, its
 * platform entries by version, its key blocks, the codec entries it derives handlers from, and the header and footer
 * of its key material. Settings is the one that a session opens; ChannelProcessContext holds channels only.
 */
public interface ProcessContext extends ValueSupplier {
    Maybe<String> query(TagKey key) throws IllegalAccessException, NoSuchMethodException;

    Maybe<Platform2> getRange(int major, int minor) throws IllegalAccessException, NoSuchMethodException;

    Maybe<byte[]> readBlock(SlotKey key) throws IllegalAccessException, NoSuchMethodException;

    Maybe<KeyMaterial6> getItems();

    ProcessContext withOptions(ServiceRegistry registry) throws IllegalAccessException, NoSuchMethodException;

    ProcessContext withNames(Maybe<String> names) throws IllegalAccessException, NoSuchMethodException;

    boolean isClosed();

    List<? extends AbstractCodec> getEntries();

    TreeNode getState() throws IllegalAccessException, NoSuchMethodException;

    byte[] getBytes();

    List<KeyMaterial5> getHeaders();

    KeyMaterial5 getHeader();

    KeyMaterial5 getFooter();

    boolean hasMore();

    byte readByte() throws IllegalAccessException, NoSuchMethodException;
}
