package ch.zendevik.android.fido.ui.helpers;

/**
 * A fragment that shows the content of a screen and can show that it is loading.
 */
public interface ContentFragment {

    void a(boolean loading);
}
