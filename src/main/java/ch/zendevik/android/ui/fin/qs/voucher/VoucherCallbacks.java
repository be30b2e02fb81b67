package ch.zendevik.android.ui.fin.qs.voucher;

/**
 * The six callbacks of the voucher steps that the quick-service grid controller receives.
 */
public interface VoucherCallbacks {

    void a();

    void b();

    void c();

    void d();

    void e();

    void f();
}
