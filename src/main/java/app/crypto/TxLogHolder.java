package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TxLogHolder {

    private static String tagPrefix = "";

    static {tagPrefix = StringTable.decodeSingleKey(tagPrefix, '\u00B6', '\u0001');}

    private final List<TxLog> txLogs;

    @JsonCreator
    public TxLogHolder(@JsonProperty("txLogs") List<TxLog> txLogs) {
        this.txLogs = txLogs;
    }

    @JsonProperty("txLogs")
    public List<TxLog> getTxLogs() {
        return txLogs;
    }


    @JsonProperty("type")
    public String getType(){
      return StringTable.decodeSingleKey("", '\b', '\0');
    }

}
