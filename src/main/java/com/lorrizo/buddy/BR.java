/*
 * Data-binding property ids: 0 is _all and 1 is event.
 */
package com.lorrizo.buddy;

public class BR {
  public static final int _all = 0;

  public static final int event = 1;
}
