/*
 * A ReferenceBase subclass with no state or methods of its own.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public class EmptyReference extends ReferenceBase {
}
