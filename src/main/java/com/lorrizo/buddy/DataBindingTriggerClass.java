/*
 * Empty public class: it declares no fields, methods or constructors.
 */
package com.lorrizo.buddy;

public class DataBindingTriggerClass{}
