/*
 * Lets Html.fromHtml show remote images: each img source gets a size-by-size placeholder at once,
 * and Glide fills it in later, after which the text is set again so the TextView redraws with the
 * image.
 */
package com.mt.hook.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of an HTML text (img tags) into square cells of the given size; the text is
 * drawn again as each image arrives.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;
    private final int size;

    public HtmlImageGetter(Context context, TextView textView, int size) {
        this.context = context;
        this.textView = textView;
        this.size = size;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A LevelListDrawable with no levels draws nothing at level 0; the loaded image is added
        // as level 1 and selected when it arrives.
        LevelListDrawable holder = new LevelListDrawable();
        holder.setBounds(0, 0, size, size);
        Glide.with(context).asDrawable().load(source).into(new CustomTarget<Drawable>(size, size) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, size, size);
                holder.addLevel(1, 1, resource);
                holder.setLevel(1);
                // Setting the same text again makes the TextView lay out and draw its image spans
                // anew, now showing the loaded drawable.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }
}
