// Stand-in for ksoap2's SoapFault (ksoap2-android is not served): the type only, no member is called.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
}
