package app.crypto;

import java.util.Map;

public class CheckoutServiceImpl {

    public CheckoutServiceImpl(EntryIndex arg0, Serializer arg1, ConfigSource arg2, EventListener arg3, PricingSettings arg4, BalanceStore arg5, RecordValidator arg6, Source arg7, AccountStore arg8, Map<Codec,ResultStream> arg9, DaoProvider arg10, SyncCallbacks arg11, TaskRunner arg12) {
    }
}
