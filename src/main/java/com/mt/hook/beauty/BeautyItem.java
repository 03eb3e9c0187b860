/*
 * Holds one beauty setting. BeautyManager.applyItem matches its name to a renderer level and
 * applies its float value; only setValue can change a field after construction.
 */
package com.mt.hook.beauty;

public class BeautyItem {

    private String name;
    private int type;
    private float value;

    public BeautyItem() {
    }

    public int getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public BeautyItem(String name, int type, float value) {

        this.name = name;
        this.type = type;
        this.value = value;

    }

}
