/*
 * Names the sides and corners, fixed combinations of corners, and ALL, as plain constants with no
 * behavior.
 */
package com.mt.hook.loader;

public enum Direction {
    ALL,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP_LEFT_BOTTOM_RIGHT,
    TOP_RIGHT_BOTTOM_LEFT,
    TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
    TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
}
