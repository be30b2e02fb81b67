package app.crypto;

public class SettingsProviderImpl {

    public SettingsProviderImpl(Context arg0, KeyStoreHelper arg1) {
    }
}
