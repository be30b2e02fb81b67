/*
 * Turns a CipherSpec into a DeviceDescriptor with default security and platform types.
 */
package app.crypto;

public class InfoMapper implements Mapper {
    public DeviceDescriptor mapToInfo(CipherSpec keyDescriptor) {
        // The mode is passed by its enum name and the secret key as its encoded bytes.
        return new DeviceDescriptor(SecurityType.DEFAULT, PlatformType2.DEFAULT, keyDescriptor.getName(), keyDescriptor.getAlgorithm(), DeviceType.fromName(keyDescriptor.getMode().name()), keyDescriptor.getPadding(), keyDescriptor.getParameters(), keyDescriptor.getSecretKey().getEncoded());
    }

    @Override
    public Object map(Object obj) {
        return mapToInfo((CipherSpec) obj);
    }
}
