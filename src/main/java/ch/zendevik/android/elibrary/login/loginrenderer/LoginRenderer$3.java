/*
 * A Callable that captures a LoginRenderer and a URL and produces an okhttp Response for that URL
 * through its native request and call methods.
 */
package ch.zendevik.android.elibrary.login.loginrenderer;

import java.util.concurrent.Callable;

import okhttp3.Response;

class LoginRenderer$3
        implements Callable
{

    final LoginRenderer this$0;
    final String url;

    static
    {
        System.loadLibrary("mfjava");
    }

    LoginRenderer$3(LoginRenderer renderer, String url)
    {
        this$0 = renderer;
        this.url = url;
    }

    public native Response request();

    @Override
    public native Object call();
}
