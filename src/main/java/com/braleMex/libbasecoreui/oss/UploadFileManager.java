/*
 * Uploads run one at a time. Each success adds its URL to urls and starts the next file, so
 * urls.size() is both the count done and the index of the next path. The chain ends with
 * onUploadStringSuccess once every path has a URL, or with onUploadFailed at the first missing
 * file or failed request.
 */
package com.braleMex.libbasecoreui.oss;

import android.app.Activity;

import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.braleMex.libbasecoreui.utils.LogFile;
import com.wellemex.libdatarepository.api.AppApiService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Uploads local files to the server's file store one after another.
 */
public class UploadFileManager {
    /**
     * A single shared instance that holds no state; each batch carries its own lists.
     */
    private static final UploadFileManager INSTANCE = new UploadFileManager();

    public static UploadFileManager getInstance() {
        return INSTANCE;
    }

    /** Reports the URLs in the paths' order, or onUploadFailed at the first failure. */
    public void uploadPath(Activity activity, List<String> paths, String dir, UploadListener listener) {
        // The paths are copied, so the caller changing its list does not disturb a running batch.
        upload(new ArrayList<>(paths), dir, new ArrayList<>(), listener);
    }

    private void upload(List<String> paths, String dir, List<String> urls, UploadListener listener) {
        // An empty list succeeds at once with an empty URL list.
        if (urls.size() == paths.size()) {
            listener.onUploadStringSuccess(urls);
            return;
        }
        // After two uploads, urls.size() is 2, so the third path, at index 2, comes next.
        File file = new File(paths.get(urls.size()));
        // A missing file or a directory stops the batch before any request is made.
        if (!file.isFile()) {
            LogFile.e("UploadFileManager", "no such file: " + file);
            listener.onUploadFailed();
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The remote name is dir followed by the file name, e.g. dir "avatar/" and "/sdcard/a.png"
        // give "avatar/a.png", so dir must end with a separator.
        RetrofitClient.create(AppApiService.class).upload(dir + file.getName(), body)
                .subscribe(new CommonObserver<String>() {
                    @Override
                    public void onNext(String url) {
                        super.onNext(url);
                        urls.add(url);
                        // The next upload starts from this callback, on the main thread.
                        upload(paths, dir, urls, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // URLs already collected are not reported.
                        listener.onUploadFailed();
                    }
                });
    }
}
