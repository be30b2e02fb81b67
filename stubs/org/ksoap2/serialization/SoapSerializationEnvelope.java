// Stand-in for ksoap2's SoapSerializationEnvelope (ksoap2-android is not served): the type only, no member is called.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
}
