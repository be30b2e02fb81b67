// Stand-in for Splunk MINT's MintLogLevel (the MINT SDK is not served): the log levels of an event.
package com.splunk.mint;

public enum MintLogLevel {
    Verbose, Debug, Info, Warning, Error, Assert
}
