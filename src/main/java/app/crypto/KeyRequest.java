package app.crypto;

public interface KeyRequest {
    BaseNode2 asByteString(byte[] arg0);
    int getHash();
    int getIndex();
    Object getLength();
    int getNumber();
    Object getTag();
    Object getTagBytes();
    int getTagNumber();
    Object getTarget();
    String name();
    BaseNode2 parse(byte[] arg0);
    int size();
    RecordField substring(int arg0);
    byte[] toByteArray();
}
