/*
 * Supplies a fragment whose inner view is built by native code; the static block loads the mfjava
 * library when the class initializes, so the native method can link before its first call.
 */
package ch.zendevik.android.ui.elibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.zendevik.android.ui.BaseStatusFragment;

public class BlankFragment extends BaseStatusFragment {
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native View getInsideView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);
}
