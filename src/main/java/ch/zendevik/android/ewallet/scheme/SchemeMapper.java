/*
 * Converts a CardNetwork with two static native methods: b returns the SDK's WaPaymentScheme and a
 * returns EWCardSchemeEnum. The constructor keeps no state.
 */
package ch.zendevik.android.ewallet.scheme;

import ch.zendevik.android.pes.ui.viewmodel.CardNetwork;

import com.dramevik.wa.api.WaPaymentScheme;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;

public class SchemeMapper
{

    public SchemeMapper()
    {
    }

    public static native WaPaymentScheme b(CardNetwork cardnetwork);

    public static native EWCardSchemeEnum a(CardNetwork cardnetwork);

    static 
    {
        System.loadLibrary("mfjava");
    }
}
