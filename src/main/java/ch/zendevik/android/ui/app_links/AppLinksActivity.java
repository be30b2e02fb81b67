/*
 * Activity whose lifecycle entry points onCreate and onNewIntent are native, as are both private a
 * overloads and the static access method; its two instance fields hold an injected FidoUserSession
 * and a TextView for that native code.
 */
package ch.zendevik.android.ui.app_links;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ch.zendevik.android.elibrary.session.FidoUserSession;

import javax.inject.Inject;

public class AppLinksActivity extends AppCompatActivity {

    private static final String TAG = "AppLinksActivity";

    /**
     * Package-visible so the Dagger members injector can assign it; it stays null until injection
     * has run.
     */
    @Inject
    FidoUserSession linkService;

    private TextView titleView;

    // The native methods of this class are implemented in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }
    
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);
    
    private native void a();
    
    private native void a(final Uri uri);

    // Accessor used by the login callback.
    static native void access$3700(AppLinksActivity activity, Uri uri);
}
