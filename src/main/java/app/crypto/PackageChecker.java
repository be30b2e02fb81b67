package app.crypto;

public class PackageChecker {

    public PackageChecker(Context arg0) {
    }
}
