// Stand-in for Splunk MINT (not served by Maven Central): the log levels a MINT log entry carries.
package com.splunk.mint;

public enum MintLogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error,
    Assert
}
