package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PacketHeader {

    private final Packet2 header;

    public PacketHeader(Packet2 header) throws Throwable {
        if (header.getHeader() != HandlerType.SUPPORTED) {
            throw new IllegalArgumentException(StringTable.decode("", 'Õ', ']', '\u0001') + header.getHeader());
        }
        byte byte2 = header.getByte2();
        Method declaredMethod = PacketHeader.class.getDeclaredMethod(
                StringCipher.decodeInterned("", '\u0086', '\u0005'), byte.class);
        Object[] objArr = {Byte.valueOf(byte2)};
        try {
            declaredMethod.invoke(this, objArr);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte byte3 = header.getByte3();
        Method declaredMethod1 = PacketHeader.class.getDeclaredMethod(
                StringCipher.decodeInterned("", 't', '\u0003'), byte.class);
        Object[] objArr1 = {Byte.valueOf(byte3)};
        try {
            declaredMethod1.invoke(this, objArr1);
            this.header = header;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // The validators below are looked up reflectively by name.
    private void b0447044704470447ч0447чч(byte b2) {
        if (b2 != 0) {
            throw new IllegalArgumentException(StringTable.decode("", 'ö', '\u0003'));
        }
    }

    private void bчччч04470447чч(byte b2) {
        if (b2 != 0) {
            throw new IllegalArgumentException(StringTable.decode("", 'Ô', '¨', '\u0001'));
        }
    }

    public byte[] getPayload() {
        return header.getPayload();
    }
}
