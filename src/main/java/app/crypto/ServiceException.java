package app.crypto;

public class ServiceException extends RuntimeException {

    private final ChangeSet info;

    public ServiceException(ChangeSet info) {
        this.info = info;
    }

    public ChangeSet getInfo() {
        return info;
    }
}
