package app.crypto;

public class CodedException extends Exception {
    public static final int TYPE_INDEX = 0;
    public static final int TYPE_VALUE = 1;
    public static final int TYPE_KEY = 2;
    private static final long serialVersionUID = -7880698968187728547L;
    private int code;
    private int type;
    private Object payload;

    public CodedException(int type) {
        this(-1, type, null);
    }

    public CodedException(int type, Object payload) {
        this(-1, type, payload);
    }

    public CodedException(int code, int type, Object payload) {
        this.code = code;
        this.type = type;
        this.payload = payload;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        switch (type) {
            case TYPE_INDEX:
                sb.append(StringCodec.decodeMixed("", '\u0007', 'k', '\u0003')).append(payload)
                        .append(StringCodec.decode("", 'C', '\u0005')).append(code)
                        .append(StringCodec.decode("", 'R', '\u0005'));
                break;
            case TYPE_VALUE:
                sb.append(StringCodec.decode("", '\u00c5', '\u0005')).append(payload)
                        .append(StringCodec.decode("", 'H', '\u0002')).append(code)
                        .append(StringCodec.decode("", 'Z', '\u0004'));
                break;
            case TYPE_KEY:
                sb.append(StringCodec.decode("", 'y', '\u0001')).append(code)
                        .append(StringCodec.decode("", 'x', '\0')).append(payload);
                break;
            default:
                sb.append(StringCodec.decode("", '\u0011', '\u0002')).append(code)
                        .append(StringCodec.decode("", '\u00f1', '\u0005'));
                break;
        }
        return sb.toString();
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
