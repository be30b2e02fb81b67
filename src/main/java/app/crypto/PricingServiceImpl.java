package app.crypto;

public class PricingServiceImpl {

    public PricingServiceImpl(KeyStore2 arg0, TemplateSource arg1, RecordValidator arg2, BalanceStore arg3) {
    }
}
