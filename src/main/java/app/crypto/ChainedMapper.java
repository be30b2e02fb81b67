package app.crypto;

public class ChainedMapper {

    public ChainedMapper(EventMapper arg0, FailureMapper arg1) {
    }

    public ChainedMapper(ExceptionMapper arg0, FailureMapper arg1) {
    }
}
