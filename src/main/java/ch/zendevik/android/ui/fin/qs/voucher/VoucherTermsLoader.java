/*
 * Singleton that produces a String from a language and a country, with a private native a that
 * turns an OkHttp Response into an InputStream. The public a(activity, language, country,
 * callback) takes a Guava FutureCallback, and TermsFetchTask and TermsLoaderCallback in this
 * package hold exactly these inputs. Every method is native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Response;

@Singleton
public class VoucherTermsLoader
{
    private static final String TAG = "k";

    static
    {
        System.loadLibrary("mfjava");
    }

    @Inject
    public VoucherTermsLoader()
    {

    }

    private native InputStream a(Response response);

    static native String access$3700(VoucherTermsLoader loader, String language, String country);

    private native String a(String language, String country);

    public native void a(ZendeVikBaseActivity activity, String language, String country, FutureCallback callback);

    native void a(ZendeVikBaseActivity activity, Throwable t, int resourceId, String url);
}
