package ch.zendevik.android.pes.ui.viewmodel.values;

import ch.zendevik.android.pes.ui.viewmodel.ViewModelBase;

/**
 * Its package-private constructor keeps all subclasses inside this package.
 */
abstract class Label extends ViewModelBase {

    Label() {
    }

}
