/*
 * Groups workbench label lists under the upper-case JSON keys DATING, FREE_TIME, HEIGHT, MARRIAGE,
 * OCCUPATION and WEIGHT, with one WorkbenchLabel list per key for Gson to fill. It is not
 * Parcelable. The getters hand back the stored list itself, so a caller that edits a returned list
 * edits this object. A key missing from the JSON leaves its list null.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkHeads {

    /**
     * Gson matches these names exactly, so the upper-case spelling must follow the JSON keys.
     */
    @SerializedName ("DATING")
    private List<WorkbenchLabel> mDating;
    @SerializedName ("FREE_TIME")
    private List<WorkbenchLabel> mFreeTime;
    @SerializedName ("HEIGHT")
    private List<WorkbenchLabel> mHeight;
    @SerializedName ("MARRIAGE")
    private List<WorkbenchLabel> mMarriage;
    @SerializedName ("OCCUPATION")
    private List<WorkbenchLabel> mOccupation;
    @SerializedName ("WEIGHT")
    private List<WorkbenchLabel> mWeight;

    public List<WorkbenchLabel> getDating() {
        return mDating;
    }

    public List<WorkbenchLabel> getFreeTime() {
        return mFreeTime;
    }

    public List<WorkbenchLabel> getHeight() {
        return mHeight;
    }

    public List<WorkbenchLabel> getMarriage() {
        return mMarriage;
    }

    public List<WorkbenchLabel> getOccupation() {
        return mOccupation;
    }

    public List<WorkbenchLabel> getWeight() {
        return mWeight;
    }

    public void setDating(List<WorkbenchLabel> dating) {
        mDating = dating;
    }

    public void setFreeTime(List<WorkbenchLabel> freeTime) {
        mFreeTime = freeTime;
    }

    public void setHeight(List<WorkbenchLabel> height) {
        mHeight = height;
    }

    public void setMarriage(List<WorkbenchLabel> marriage) {
        mMarriage = marriage;
    }

    public void setOccupation(List<WorkbenchLabel> occupation) {
        mOccupation = occupation;
    }

    public void setWeight(List<WorkbenchLabel> weight) {
        mWeight = weight;
    }
}
