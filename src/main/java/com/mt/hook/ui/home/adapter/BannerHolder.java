package com.mt.hook.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a banner page whose root view is itself the ImageView; any other root type fails the cast
 * in the constructor.
 */
public class BannerHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
