package app.crypto;

import java.util.List;

public interface ProcessContext {
    byte[] getBytes();
    List<RemoteCallAdapter> getEntries();
    CipherContext getFooter();
    CipherContext getHeader();
    List<CipherContext> getHeaders();
    Maybe<KeyMaterial6> getItems();
    Maybe<Platform2> getRange(int arg0, int arg1);
    TreeNode getState();
    Maybe<String> getState(Field2 arg0) throws IllegalAccessException, NoSuchMethodException;
    boolean hasMore();
    boolean isClosed();
    Maybe<String> query(TagKey arg0);
    Maybe<byte[]> readBlock(SlotKey arg0);
    byte readByte();
    Maybe<byte[]> tagValue(int arg0);
    ProcessContext withNames(Maybe<String> arg0);
    ProcessContext withOptions(ProcessOptions arg0);
    ProcessContext withOptions(ServiceRegistry arg0) throws IllegalAccessException, NoSuchMethodException;
}
