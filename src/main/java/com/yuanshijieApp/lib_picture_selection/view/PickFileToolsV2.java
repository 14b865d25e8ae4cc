/*
 * Wraps PictureSelector for picking one image. pickOne records the request code, type and
 * listener, then opens the gallery. The owning activity must forward onActivityResult here so the
 * picked media reaches the listener along with the same type. Each instance keeps only the latest
 * pick's settings, so calling pickOne again before a result replaces them. Gallery images load
 * through the nested Glide engine.
 */
package com.yuanshijieApp.lib_picture_selection.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.yuanshijieApp.lib_picture_selection.listener.ImagePickerListener;

import java.util.List;

/**
 * Picks images with PictureSelector. The result comes back through the activity's
 * onActivityResult, which hands it to onActivityResult here.
 */
public class PickFileToolsV2 {
    private final Activity activity;
    /**
     * The request code of the pending pick. Results with any other code are ignored.
     */
    private int requestCode;
    /**
     * Not used by this class itself; it is handed back unchanged so one listener can tell its
     * picks apart.
     */
    private int type;
    private ImagePickerListener listener;

    private PickFileToolsV2(Activity activity) {
        this.activity = activity;
    }

    public static PickFileToolsV2 init(Activity activity) {
        return new PickFileToolsV2(activity);
    }

    /**
     * Opens the gallery for one image. A requestCode of -1 takes PictureSelector's own; isCamera
     * adds the camera entry to the gallery.
     */
    public void pickOne(int requestCode, boolean isCamera, int type, ImagePickerListener listener) {
        // For example, pickOne(-1, …) waits for PictureConfig.CHOOSE_REQUEST and pickOne(7, …)
        // waits for 7.
        this.requestCode = requestCode == -1 ? PictureConfig.CHOOSE_REQUEST : requestCode;
        this.type = type;
        this.listener = listener;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(isCamera)
                .forResult(this.requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another screen's request, or a missing listener all end here without a
        // callback.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || listener == null) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // An empty result never reaches the listener.
        if (!list.isEmpty()) {
            listener.onPickFileList(list, type);
        }
    }

    /** Loads the gallery's images with Glide. */
    private static class GlideEngine implements ImageEngine {
        /**
         * Keeps no state, so one shared instance serves every pick.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view and completion callback are ignored. Long images load into the
            // plain ImageView like any other.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
