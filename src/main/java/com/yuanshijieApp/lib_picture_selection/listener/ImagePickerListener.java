/*
 * A callback base class with an empty default, so callers override only onPickFileList.
 */
package com.yuanshijieApp.lib_picture_selection.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Receives what the user picked; type is the value the pick was started with.
 */
public class ImagePickerListener {

    public void onPickFileList(List<LocalMedia> list, int type) {
    }
}
