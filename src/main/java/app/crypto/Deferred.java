package app.crypto;

public interface Deferred<T0> {
    Object flatMap(Runnable arg0);
    TokenizedCard2 map(Runnable arg0);
    void onEither(Runnable arg0);
    void recoverWhen(Class<CommandException> arg0, java.util.function.Consumer<Object> arg1);
    void recoverWhen(Class<RecoverableException> arg0, java.util.function.Consumer<Object> arg1);
    Object recoverWhen(Class<ServiceException> arg0, java.util.function.Consumer<Object> arg1);
    Deferred<Boolean> recoverWhen(Class<TransportException> arg0, Function<Exception,Deferred<Boolean>> arg1);
    Deferred<Boolean> recoverWhen(Class<TransportException> arg0, com.dramevik.common.function.Function<Exception,Deferred<Boolean>> arg1);
}
