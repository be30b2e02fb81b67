/*
 * A Runnable that holds only its LoginController$1 receiver and acts on it in its native run().
 */
package ch.zendevik.android.elibrary.login.controller;

class LoginController$1$2
        implements Runnable
{

    final LoginController$1 this$1;

    static
    {
        System.loadLibrary("mfjava");
    }

    LoginController$1$2(LoginController$1 receiver)
    {
        this$1 = receiver;
    }

    @Override
    public native void run();
}
