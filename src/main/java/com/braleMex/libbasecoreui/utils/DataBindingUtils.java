/*
 * Image loading that layouts reach through data binding.
 */
package com.braleMex.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class DataBindingUtils {

    /** Shows the image at a local path or an http URL, with no placeholder while it loads. */
    public static void onDisplayImageNothing(ImageView imageView, String path) {
        // Glide ties the request to the view's lifecycle and replaces any earlier load into the
        // same view.
        Glide.with(imageView).load(path).into(imageView);
    }
}
