// Stand-in for ksoap2's PropertyInfo (ksoap2-android is not served): the type only, no member is called.
package org.ksoap2.serialization;

public class PropertyInfo {
}
