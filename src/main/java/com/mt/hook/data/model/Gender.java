/*
 * String constants for a gender value: male, female or none.
 */
package com.mt.hook.data.model;

public class Gender {
    public final static String MALE = "male";
    public final static String FEMALE = "female";
    public final static String NONE = "none";
}
