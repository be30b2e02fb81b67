package app.crypto;

public class AppInfoProvider {
}
