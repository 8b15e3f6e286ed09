/*
 * Message codes and Bundle keys posted by CompressUtil's handler-based unzip: START, HANDLING with
 * PERCENT, COMPLETED, and ERROR with ERROR_COM.
 */
package com.k.base.utils;

public class CompressStatus {

    public final static int START = 10000;
    public final static int HANDLING = 10001;
    public final static int COMPLETED = 10002;
    public final static int ERROR = 10003;

    public final static String PERCENT = "PERCENT";
    public final static String ERROR_COM = "ERROR";
}
