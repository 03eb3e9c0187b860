package com.mt.hook.ui.message.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose constructor passes no item view to the superclass.
 */
public class MessageHolder extends RecyclerView.ViewHolder {
    protected MessageHolder() {
        super(null);
    }
}
