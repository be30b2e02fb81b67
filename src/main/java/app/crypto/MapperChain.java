package app.crypto;

public class MapperChain {

    public MapperChain(RecordMapper arg0, FailureMapper arg1) {
    }
}
