/*
 * Holds two strings fixed at construction; getFirst and getSecond return them in constructor
 * argument order.
 */
package com.mt.hook.event;

public class TextPair {
    private String first;
    private String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
