package app.crypto;

public class BlockEngine {

    public BlockEngine(BasicSource arg0) {
    }
}
