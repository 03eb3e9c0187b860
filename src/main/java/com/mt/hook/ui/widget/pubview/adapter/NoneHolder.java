/*
 * Passes its item view to RecyclerView.ViewHolder and binds no child views of its own.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NoneHolder extends RecyclerView.ViewHolder {
    public NoneHolder(@androidx.annotation.NonNull View itemView) {
        super(itemView);
    }
}
