/*
 * A TypeReference subclass that records the generic type HashMap<String, CardData>, so Jackson can
 * read a JSON object into that map even though generics are erased at runtime. It also keeps a
 * reference to the WalletStorage it was created for.
 */
package ch.zendevik.android.ewallet.core;

import com.fasterxml.jackson.core.type.TypeReference;
import com.albedor.ewallet.models.response.CardData;

import java.util.HashMap;

// Referenced classes of package ch.zendevik.android.ewallet.core:
//            WalletStorage

class WalletStorage$1 extends TypeReference<HashMap<String, CardData>>
{

    final WalletStorage walletStorage;

    WalletStorage$1(WalletStorage walletstorage)
    {
        super();
        this.walletStorage = walletstorage;
    }
}
