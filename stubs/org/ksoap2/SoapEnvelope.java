// Stand-in for ksoap2's SoapEnvelope (ksoap2-android is not served): the type only, no member is called.
package org.ksoap2;

public class SoapEnvelope {
}
