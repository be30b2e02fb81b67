package app.crypto;

public class MissingTypeException extends RuntimeException {

    public <T extends Component> MissingTypeException(Class<T> expectedClass) {
        super(StringTable.decode("", '\u00a5', '-', '\u0002') + expectedClass.getSimpleName());
    }
}
