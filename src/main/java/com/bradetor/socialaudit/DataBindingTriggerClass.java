/*
 * Declares an empty public class with no fields or methods.
 */
package com.bradetor.socialaudit;

public class DataBindingTriggerClass {

}
