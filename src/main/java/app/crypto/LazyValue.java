/*
 * Wraps a Supplier so that it runs at most once, the first time get is called, and keeps the
 * result for later calls. A volatile supplier field doubles as the resolved flag, and a
 * synchronized get ensures only one resolution happens. map chains lazy transforms, and newProxy
 * builds an interface proxy whose first method call triggers resolution.
 */
package app.crypto;

import com.dramevik.common.function.Function;
import com.dramevik.common.function.Supplier;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class LazyValue<T> implements Supplier<T> {

    /**
     * Set to null once the value is computed, and that null is what isResolved checks.
     */
    private transient volatile Supplier<T> supplier;
    private T value;

    private LazyValue(final Supplier<T> supplier) {
         this.supplier = supplier;
    }

    /**
     * Every proxied call, including equals and hashCode, is forwarded to the resolved delegate.
     */
    private static Object invokeOnDelegate(final LazyValue<?> proxy, final Object target, final Method method, final Object[] args) throws Throwable{
        return method.invoke(proxy.get(), args);
    }

    public static <T> LazyValue<T> of(final Supplier<T> supplier) {
        Checks.checkNotNullWithMessage(supplier, StringTable.decode("", 'Ë', '\3'));
        // Returns an existing LazyValue unchanged instead of wrapping it a second time.
        return supplier instanceof LazyValue ? (LazyValue<T>) supplier
            : new LazyValue<T>(supplier);
    }

    private Object applyFunction(final Function<? super T, ?> fn){
        return fn.apply(get());
    }

    public static <T> T newProxy(final Class<T> type, final Supplier<T> delegate) {
        Checks.checkNotNullWithMessage(type, StringTable.decode("", '\u0086', '\2'));
        Checks.checkNotNullWithMessage(delegate, StringTable.decode("", '\16', 'ì', '\3'));
        // java.lang.reflect.Proxy can only implement interfaces, so classes are rejected here.
        if (!type.isInterface()) {
            throw new IllegalArgumentException(StringTable
                .decode("", '«', '\1'));
        }
        final LazyValue<T> proxy = LazyValue.of(delegate);
        final InvocationHandler handler = (target, method, args) -> {
           return invokeOnDelegate(proxy, target, method, args);
        };
        final Object value = Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
            handler);
        return (T) value;
    }

    private T resolve(){
        if (supplier != null) {
            value = supplier.get();
            // Cleared after storing the value, so a null result is also cached and the supplier is
            // never called again.
            supplier = null;
        }
        return value;
    }

    public boolean isResolved() {
		return supplier == null;
	}

    /**
     * Nothing runs until the returned value is read, and reading it resolves this value first.
     */
    public <U> LazyValue<U> map(final Function<T, U> function) {
        return of(() -> {
            final Object value = applyFunction(function);
            return (U) value;
        });
    }

    @Override
    public synchronized T get() {
        // Being synchronized means that two threads calling at the same moment cannot both run the
        // supplier.
        return supplier == null ? value : resolve();
    }
}
