package app.crypto;

public class ValidationException3 {

    public ValidationException3(EntryKey arg0) {
    }
}
