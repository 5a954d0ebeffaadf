/*
 * _all is 0, the id that signals a change to every bound property at once.
 */
package com.telmevan;

/**
 * The data-binding ids of this app's layout variables: there are none, only _all.
 */
public class BR {
    public static final int _all = 0;
}
