/*
 * Abstract base that only bundles Serializable and KvmSerializable for its subclasses.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;

import org.ksoap2.serialization.KvmSerializable;

public abstract class SoapModel implements Serializable, KvmSerializable {
}
