package app.crypto;

import com.dramevik.wa.api.wms.WaIdvOption;
import com.dramevik.wa.api.wms.WaIdvType;

public class IdvOptionConverter implements Mapper {

    private WaIdvType toIdvType(RecordKind type) {

        switch (type) {
            case CALLCENTER:
                return WaIdvType.CALLCENTER;
            case APP:
                return WaIdvType.APP;
            case OTPARS:
                return WaIdvType.OTPARS;
            case OTPEMAIL:
                return WaIdvType.OTPEMAIL;
            case OTPSMS:
                return WaIdvType.OTPSMS;
            default:
                throw new IllegalArgumentException(
                        StringTable.decodeShort("", '\u00d4', '\u0005') + type);
        }
    }

    public WaIdvOption toIdvOption(AuthRecord method) {

        return new WaIdvOption(
                method.getName(),
                toIdvType(method.getKind()),
                method.getLabel()
        );
    }

    @Override
    public Object map(Object item) {

        return toIdvOption((AuthRecord) item);
    }

}
