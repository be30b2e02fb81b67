/*
 * Empty abstract root type shared by the reference and label classes.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public abstract class ViewModelBase {
}
