package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TxLogBundle {

    private final List<TransactionData2> txLogs;

    private final String mac;

    private final String lukIndex;

    private final int sequenceNumber;

    private static String defaultLabel;

    static {
        defaultLabel = "";
        defaultLabel = StringTable.decode(defaultLabel, '\u00b0', '\u0004');
    }

    public TxLogBundle(String mac, String lukIndex, int sequenceNumber, List<TransactionData2> txLogs) {
        this.mac = mac;
        this.lukIndex = lukIndex;
        this.sequenceNumber = sequenceNumber;
        this.txLogs = txLogs;
    }

    @JsonProperty("txLogs")
    public List<TransactionData2> getTxLogs() {
        return this.txLogs;
    }

    @JsonProperty("mac")
    public String getMac() {
        return this.mac;
    }

    @JsonProperty("sequenceNumber")
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    @JsonProperty("lukIndex")
    public String getLukIndex() {
        return this.lukIndex;
    }

    @JsonProperty("type")
    public String getType() {
        return StringTable.decode("8*3 ", 's', '*', '\0');
    }

}
