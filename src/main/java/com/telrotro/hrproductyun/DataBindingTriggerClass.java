/*
 * Declares an empty public class with no fields or methods.
 */
package com.telrotro.hrproductyun;

public class DataBindingTriggerClass {

}
