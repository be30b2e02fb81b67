/*
 * A Runnable that carries a LoginController$1 receiver together with a Context and a URL captured
 * when it is created, and uses them in its native run().
 */
package ch.zendevik.android.elibrary.login.controller;

import android.content.Context;

class LoginController$1$1
        implements Runnable
{

    final LoginController$1 outer;
    final Context val$context;
    final String val$url;

    static
    {
        System.loadLibrary("mfjava");
    }

    LoginController$1$1(LoginController$1 outer, Context context, String url)
    {
        this.outer = outer;
        val$context = context;
        val$url = url;
    }

    @Override
    public native void run();
}
