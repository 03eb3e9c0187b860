/*
 * Immutable single-string holder; the name is set once in the constructor.
 */
package com.mt.hook.event;

public class NameHolder {

    private String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
