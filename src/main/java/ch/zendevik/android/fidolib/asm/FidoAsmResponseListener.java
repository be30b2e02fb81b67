/*
 * Two-callback contract overloaded on one name: one overload receives a FidoAsmResponse and the
 * other a FidoAsmException, told apart only by parameter type.
 */
package ch.zendevik.android.fidolib.asm;

import ch.zendevik.android.fidolib.asm.models.FidoAsmResponse;

public interface FidoAsmResponseListener {

	void a(FidoAsmResponse response);

	void a(FidoAsmException error);
}
