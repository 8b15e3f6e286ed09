package com.k.base;

public class Constants {
    /**
     * Domain lookup address; the system property "letter.lookup" points it elsewhere.
     */
    public static String LOOKUP_URL = System.getProperty("letter.lookup", "http://127.0.0.1:8080/lookup");
    /**
     * Key sent to the domain lookup.
     */
    public static String LOOKUP_KEY = "letter";
}
