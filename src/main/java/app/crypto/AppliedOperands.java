package app.crypto;

public class AppliedOperands {

    public AppliedOperands(ByteArray arg0, Operand[] arg1) {
    }
}
