package app.crypto;

public class MappingChain {

    public MappingChain(ResultMapper arg0, FailureMapper arg1) {
    }
}
