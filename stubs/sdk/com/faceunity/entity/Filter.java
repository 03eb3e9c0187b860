// Stand-in for FaceUnity's Filter entity (a demo-module class, not on Maven Central): a named filter
// with its label, sample icon, strength and selection.
package com.faceunity.entity;

public class Filter {

    private final String name;
    private final int description;
    private final int iconId;
    private float level;
    private boolean selected;

    public Filter(String name, int description, int iconId, float level) {
        this.name = name;
        this.description = description;
        this.iconId = iconId;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public int getDescription() {
        return description;
    }

    public int getIconId() {
        return iconId;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
