// Stand-in for the oxcite code line library (not served by Maven Central): a code line that does not parse.
package com.oxcite.codeline;

public class InvalidCodeLineException extends Exception {

    public InvalidCodeLineException(String message) {
        super(message);
    }
}
