/*
 * Root AppCompat activity for these screens: subclasses must implement bindActivity to receive the
 * AppComponent, while onCreate, onResume and onPause run natively. The static block loads mfjava;
 * later loads of the same library by other classes here are ignored by System.loadLibrary.
 */
package ch.zendevik.android.ui.elibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ch.zendevik.android.auth.AppComponent;

public abstract class SimplifiedBaseActivity extends AppCompatActivity {
    static {
        System.loadLibrary("mfjava");
    }

    public abstract void bindActivity(AppComponent appComponent);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();
}
