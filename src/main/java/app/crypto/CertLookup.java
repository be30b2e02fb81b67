package app.crypto;

public interface CertLookup {
    LookupResult lookup(LookupRequest lookupRequest) throws ValidationException;

    public class LookupResult {
        private int code;
        private String label;

        public LookupResult(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public int getCode() {
            return code;
        }

        @Override
        public String toString() {
            return StringTable.decode(
">",
'b', '\u0001') + code + StringTable.decode(
"",
'\u008e', '\u0003') + label;
        }
    }
}
