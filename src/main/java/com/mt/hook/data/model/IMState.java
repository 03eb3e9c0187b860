/*
 * Lists the two outcomes of an IM connection attempt, success or failure.
 */
package com.mt.hook.data.model;

public enum IMState {
    CONNECT_SUCCESS,
    CONNECT_FAIL
}
