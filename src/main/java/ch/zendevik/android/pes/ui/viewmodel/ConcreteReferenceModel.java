/*
 * A concrete subclass of the abstract ReferenceModel that adds nothing, so that it can be
 * instantiated.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public class ConcreteReferenceModel extends ReferenceModel {
}
