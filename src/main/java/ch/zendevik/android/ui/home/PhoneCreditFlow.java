package ch.zendevik.android.ui.home;

/**
 * The six callbacks of the phone credit flow that the home screen receives.
 */
interface PhoneCreditFlow {

    void a();

    void b();

    void c();

    void d();

    void e();

    void f();
}
