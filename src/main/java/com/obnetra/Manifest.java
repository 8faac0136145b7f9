/*
 * Declares the name string of the RECEIVE_MSG custom permission.
 */
package com.obnetra;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_MSG = "com.obnetra.permission.RECEIVE_MSG";
  }
}
