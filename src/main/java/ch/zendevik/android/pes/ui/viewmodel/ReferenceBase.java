/*
 * Abstract common parent of the reference types, adding nothing to ViewModelBase.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public abstract class ReferenceBase extends ViewModelBase {
}
