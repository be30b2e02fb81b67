package app.crypto;

public class PermissionProviderImpl {

    public PermissionProviderImpl(String[] arg0) {
    }
}
