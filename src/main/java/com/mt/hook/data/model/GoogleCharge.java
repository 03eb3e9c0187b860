/*
 * Gson-mapped charge result with a coin count, a first flag, and counts of given cards and coins.
 * The snake_case keys "give_cards" and "give_coins" reach the camelCase fields only through their
 * SerializedName annotations. Renaming a field keeps the mapping, but changing an annotation
 * breaks it.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class GoogleCharge {

    @SerializedName("coins")
    private int coins;
    @SerializedName("first")
    private boolean first;
    @SerializedName("give_cards")
    private int giveCards;
    @SerializedName("give_coins")
    private int giveCoins;

    public int getCoins() {
        return coins;
    }

    public int getGiveCards() {
        return giveCards;
    }

    public int getGiveCoins() {
        return giveCoins;
    }

    public boolean isFirst() {
        return first;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setGiveCards(int giveCards) {
        this.giveCards = giveCards;
    }

    public void setGiveCoins(int giveCoins) {
        this.giveCoins = giveCoins;
    }
}
