// Stand-in for the oxcite code line library (not served by Maven Central): bank information looked up by clearing number.
package com.oxcite.codeline;

import java.util.HashMap;

public class BankInfoHashMapHandler extends HashMap<String, String> {
}
