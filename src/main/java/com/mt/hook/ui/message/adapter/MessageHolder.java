package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose constructor passes its item view to the superclass.
 */
public class MessageHolder extends RecyclerView.ViewHolder {
    protected MessageHolder(View itemView) {
        super(itemView);
    }
}
