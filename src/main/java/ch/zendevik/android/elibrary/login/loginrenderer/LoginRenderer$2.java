/*
 * A future callback for a login page request. On success it sets a renderer flag to false and then
 * sorts the response by content type: an HTML response is either reported through the status
 * listener with a URL and a boolean derived from the response, or turned into the E520 error
 * string, and any other response goes to the renderer's own handler. onFailure is native.
 */
package ch.zendevik.android.elibrary.login.loginrenderer;

import ch.zendevik.android.R;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

import okhttp3.Response;

class LoginRenderer$2
        implements FutureCallback
{

    final LoginRenderer this$0;

    static
    {
        System.loadLibrary("mfjava");
    }

    LoginRenderer$2(LoginRenderer renderer)
    {
        this$0 = renderer;
    }

    public void handleResponse(@Nullable Response response)
    {
        // This runs before any branch, so the flag is reset even when the response ends up as an
        // error.
        LoginRenderer.access$4000(this$0, false);
        String contentType = response.header("Content-Type");
        // The check ignores case, so "Text/HTML; charset=utf-8" enters this branch, while a JSON
        // type or a missing header skips it.
        if(contentType != null && contentType.toLowerCase().contains("text/html"))
        {
            LoginRenderer.access$4100(this$0);
            // Each of the two paths reports with its own URL and then returns; if its inner check
            // fails, control falls through to the E520 message.
            if(LoginRenderer.access$4400(this$0))
            {
                if(LoginRenderer.access$4600(this$0))
                {
                    LoginRenderer.access$4800(this$0).onLoginResult(LoginRenderer.access$4700(this$0), LoginRenderer.access$3900(this$0, response));
                    return;
                }
            } else
            if(LoginRenderer.access$4900(this$0))
            {
                LoginRenderer.access$4800(this$0).onLoginResult(LoginRenderer.access$5000(this$0), LoginRenderer.access$3900(this$0, response));
                return;
            }
            LoginRenderer renderer = this$0;
            LoginRenderer.access$4200(renderer, LoginRenderer.access$5100(renderer).getString(R.string.E520));
            return;
        }
        LoginRenderer.access$4300(this$0, response);
    }

    @Override
    public native void onFailure(Throwable t);

    @Override
    public void onSuccess(@Nullable Object obj)
    {
        handleResponse((Response)obj);
    }
}
