package app.crypto;

import com.dramevik.wa.api.WaCdCvmType;

public class CdCvmTypeConverter implements Mapper {

    public WaCdCvmType toCdCvmType(CvmKind type) {

        switch (type) {
            case FINGERPRINT:
                return WaCdCvmType.FINGERPRINT;
            case PIN:
                return WaCdCvmType.PIN;
            case LOCAL:
                return WaCdCvmType.LOCAL;
            default:
                throw new IllegalArgumentException(
                        StringTable.decode("", 't', '\'', '\u0002') + type.getName());
        }
    }

    @Override
    public Object map(Object input) {

        return toCdCvmType((CvmKind) input);
    }

}
