/*
 * The dialog builds its layout in code, asks the server for a captcha image for the phone and
 * shows it. The positive button sends the trimmed answer with the phone. Success shows a toast,
 * closes the dialog and runs the callback. Failure shows the server's message, clears the field
 * and loads another image. Tapping the image also fetches a new one.
 */
package com.braleMex.libbasecoreui.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.wellemex.libdatarepository.api.AppApiService;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * The image captcha for a phone. A right answer makes the server send the SMS code; the dialog
 * then closes and runs the callback. A wrong one is refused and a new image is shown.
 */
public class VerifyCodeDialog extends BaseDialogFragment {
    private final String phone;
    private final Runnable callback;
    /**
     * Created in onCreateDialog and used by the network callbacks, which update the views when
     * results arrive.
     */
    private ImageView ivCaptcha;
    private EditText etCaptcha;

    public VerifyCodeDialog(String phone, Runnable callback) {
        this.phone = phone;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; at density 2.0 that is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        ivCaptcha = new ImageView(requireContext());
        // Three times the padding, so 48 dp, which keeps the image tappable before any bitmap
        // arrives.
        ivCaptcha.setMinimumHeight(padding * 3);
        ivCaptcha.setOnClickListener(v -> loadCaptcha());
        etCaptcha = new EditText(requireContext());
        etCaptcha.setHint("请输入图片验证码");
        content.addView(ivCaptcha);
        content.addView(etCaptcha);
        // Requested while the dialog is being built, so the image can arrive as it appears.
        loadCaptcha();
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("图片验证码")
                .setView(content)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        // The button checks the answer without closing the dialog; only a right answer closes it.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onConfirm()));
        return dialog;
    }

    /**
     * A new map each time, so the imgCode added in onConfirm never reaches a later image request.
     */
    private Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return map;
    }

    private void loadCaptcha() {
        // The image arrives as a Base64 string that is decoded on the main thread, where
        // AndroidObservable delivers.
        RetrofitClient.create(AppApiService.class).imgVerify(params()).subscribe(new CommonObserver<String>() {
            @Override
            public void onNext(String png) {
                super.onNext(png);
                byte[] bytes = Base64.decode(png, Base64.DEFAULT);
                // decodeByteArray returns null for bytes it cannot decode, which leaves the view
                // with no image.
                ivCaptcha.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        });
    }

    private void onConfirm() {
        String captcha = etCaptcha.getText().toString().trim();
        // Checked locally so an empty answer never reaches the server.
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showShort("请输入图片验证码");
            return;
        }
        Map<String, Object> map = params();
        map.put("imgCode", captcha);
        RetrofitClient.create(UserApiService.class).inspectImgVerify(map).subscribe(new CommonObserver<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                ToastUtils.showShort("验证码已发送");
                // The dialog closes before the callback, so whatever the callback shows is not
                // covered by it.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base class shows the server's message as a toast.
                super.onError(e);
                etCaptcha.setText("");
                // The old image is not reused once an answer has been refused.
                loadCaptcha();
            }
        });
    }
}
