/*
 * Gets the outcome of one uploadPath batch: exactly one method is called.
 */
package com.braleMex.libbasecoreui.oss;

import java.util.List;

public interface UploadListener {
    /** The download URLs, in the order of the uploaded paths. */
    void onUploadStringSuccess(List<String> list);

    void onUploadFailed();
}
