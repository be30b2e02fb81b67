/*
 * Fragment base whose onAttach override and bindFragment(AppComponent) are native. Both bind from
 * mfjava, which the static block loads when the class is initialized.
 */
package ch.zendevik.android.ui.common.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import ch.zendevik.android.auth.AppComponent;

/**
 * Base fragment that takes care about dependency injection.
 */
public abstract class BaseFragment extends Fragment {
    static {
        System.loadLibrary("mfjava");
    }

    public native void bindFragment(final AppComponent component);

    @Override
    public native void onAttach(final Context context);
}
