package app.crypto;

public interface PermissionProvider {
}
