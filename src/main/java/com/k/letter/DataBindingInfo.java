/*
 * Declares an empty public class, with no fields, methods or constructors.
 */
package com.k.letter;

public class DataBindingInfo {
}
