/*
 * Adds or edits a payout account made of a name, phone, ID number, account number, bank card, two
 * ID card photos and a receiving QR code. When a PutForwardBean comes in the intent, the form is
 * prefilled, the identity fields are locked and the existing image URLs are kept; otherwise the
 * form starts empty. The three image pickers share one lazily created PickFileToolsV2, which also
 * gets activity results through onActivityResult. onConfirm validates every field, keeps remote
 * URLs as they are, uploads locally picked images first, puts the returned URLs into the request
 * map and hands it to the view model. onSubmitSuccess reports whether a record was added or
 * edited, then closes the screen.
 */
package com.example.module_mine.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityUpdateZfbBinding;
import com.example.module_mine.view.UpdateZfbView;
import com.example.module_mine.viewModel.UpdateZfbViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.PutForwardBean;
import com.yuanshijieApp.lib_picture_selection.listener.ImagePickerListener;
import com.yuanshijieApp.lib_picture_selection.view.PickFileToolsV2;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.oss.UploadFileManager;
import com.braleMex.libbasecoreui.oss.UploadListener;
import com.braleMex.libbasecoreui.ui.CommonWebActivity;
import com.braleMex.libbasecoreui.utils.DataBindingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(UpdateZfbViewModel.class)
public class UpdateZfbActivity extends BaseMVVMActivity<UpdateZfbViewModel, ActivityUpdateZfbBinding> implements UpdateZfbView {

    private PickFileToolsV2 pickFileTools;
    /**
     * initData finds the agreement title inside this text with indexOf, so the two must keep the
     * same wording.
     */
    private String agree = "完成即代表你同意《自由职业者服务协议》";

    /**
     * Non-null means edit mode; it decides the button text, the locked fields, the putIdSign key
     * and the success toast.
     */
    public PutForwardBean putForwardBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_zfb;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        putForwardBean = getIntent().getParcelableExtra("putForwardBean");

        // Without the extra the screen stays in add mode, with empty fields and null image paths.
        if(putForwardBean == null){
            return;
        }

        mBinding.btnUpdate.setText("安全修改");
        // Each nullable field of the bean is shown as an empty string instead of null.
        mBinding.realName.setText(putForwardBean.getRealName() == null ? "" : putForwardBean.getRealName());
        mBinding.accountPhone.setText(putForwardBean.getAccountPhone() == null ? "" : putForwardBean.getAccountPhone());
        mBinding.idCard.setText(putForwardBean.getIdCard() == null ? "" : putForwardBean.getIdCard());
        mBinding.accountNumber.setText(putForwardBean.getAccountNumber() == null ? "" : putForwardBean.getAccountNumber());
        mBinding.bankCard.setText(putForwardBean.getBankCard() == null ? "" : putForwardBean.getBankCard());
        DataBindingUtils.onDisplayImageNothing(mBinding.faceIDCard,putForwardBean.getFaceIDCardPath());
        DataBindingUtils.onDisplayImageNothing(mBinding.backIDCard,putForwardBean.getBackIDCardPath());
        DataBindingUtils.onDisplayImageNothing(mBinding.qrCode,putForwardBean.getQrCode());

        // Name, phone and ID number cannot take focus, so they stay read-only in edit mode, while
        // the account and bank card fields remain editable.
        mBinding.realName.setFocusable(false);
        mBinding.realName.setFocusableInTouchMode(false);

        mBinding.accountPhone.setFocusable(false);
        mBinding.accountPhone.setFocusableInTouchMode(false);

        mBinding.idCard.setFocusable(false);
        mBinding.idCard.setFocusableInTouchMode(false);

        // Seeding the paths from the bean lets onConfirm pass its image checks without new picks;
        // values starting with "http" are sent as they are.
        faceIDCardPath = putForwardBean.getFaceIDCardPath();
        backIDCardPath = putForwardBean.getBackIDCardPath();
        qrCodePath = putForwardBean.getQrCode();
    }

    @Override
    public void initData() {
        super.initData();
        // start + 11 covers the whole bracketed title: 《, nine characters, then 》. With the
        // current text start is 8, so characters 8 to 18 are coloured and clickable.
        int start = agree.indexOf("《自由职业者服务协议》");
        SpannableString s = new SpannableString(agree);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(com.braleMex.lib_res.R.color.color_ff6de6)),
                start, start + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(UpdateZfbActivity.this, ConfigConstants.WEB_VIEW.FREELANCER_SERVICE_AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default underline so the link shows only through its colour.
                ds.setUnderlineText(false);
            }
        }, start, start + 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setText(s);
    }

    /**
     * Holds the local file path or remote URL of the ID card front image; it is null until picked
     * in add mode.
     */
    private String faceIDCardPath;
    public void onGetFaceIDCardImage() {
        // The picker is created on first use and shared by all three image buttons and by
        // onActivityResult.
        if (pickFileTools == null) {
            pickFileTools = PickFileToolsV2.init(this);
        }
        pickFileTools.pickOne(-1,true, 0, new ImagePickerListener() {
            @Override
            public void onPickFileList(List<LocalMedia> list, int type) {
                super.onPickFileList(list, type);
                // Only the first picked item is read; its Android Q copy path is used when
                // present, otherwise its real path.
                if (TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                    faceIDCardPath = list.get(0).getRealPath();
                } else {
                    faceIDCardPath = list.get(0).getAndroidQToPath();
                }
                DataBindingUtils.onDisplayImageNothing(mBinding.faceIDCard,faceIDCardPath);
            }
        });
    }

    /**
     * Holds the back of the ID card, picked and resolved the same way as faceIDCardPath.
     */
    private String backIDCardPath;
    public void onGetBackIDCardImage() {
        if (pickFileTools == null) {
            pickFileTools = PickFileToolsV2.init(this);
        }
        pickFileTools.pickOne(-1,true, 0, new ImagePickerListener() {
            @Override
            public void onPickFileList(List<LocalMedia> list, int type) {
                super.onPickFileList(list, type);
                if (TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                    backIDCardPath = list.get(0).getRealPath();
                } else {
                    backIDCardPath = list.get(0).getAndroidQToPath();
                }
                DataBindingUtils.onDisplayImageNothing(mBinding.backIDCard,backIDCardPath);
            }
        });
    }

    /**
     * Holds the receiving QR code image, picked and resolved the same way as the ID card images.
     */
    private String qrCodePath;
    public void onGetImage() {
        if (pickFileTools == null) {
            pickFileTools = PickFileToolsV2.init(this);
        }
        pickFileTools.pickOne(-1,true, 0, new ImagePickerListener() {
            @Override
            public void onPickFileList(List<LocalMedia> list, int type) {
                super.onPickFileList(list, type);
                if (TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                    qrCodePath = list.get(0).getRealPath();
                } else {
                    qrCodePath = list.get(0).getAndroidQToPath();
                }
                DataBindingUtils.onDisplayImageNothing(mBinding.qrCode,qrCodePath);
            }
        });
    }

    //确定添加结算方式
    public void onConfirm(){
        // Checks run in form order and stop at the first failure, so each tap shows at most one
        // toast.
        String name = mBinding.realName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtils.showShort("请输入支付宝姓名");
            return;
        }
        String phone = mBinding.accountPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        String idCard = mBinding.idCard.getText().toString().trim();
        if(TextUtils.isEmpty(idCard)){
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        String account = mBinding.accountNumber.getText().toString().trim();
        if(TextUtils.isEmpty(account)){
            ToastUtils.showShort("请输入支付宝账号");
            return;
        }

        String bankCard = mBinding.bankCard.getText().toString().trim();
        if(TextUtils.isEmpty(bankCard)){
            ToastUtils.showShort("请输入银行卡号");
            return;
        }

        if(TextUtils.isEmpty(faceIDCardPath)){
            ToastUtils.showShort("请上传身份证人像面");
            return;
        }

        if(TextUtils.isEmpty(backIDCardPath)){
            ToastUtils.showShort("请上传身份证国徽面");
            return;
        }

        if(TextUtils.isEmpty(qrCodePath)){
            ToastUtils.showShort("请上传收款码");
            return;
        }

        // The agreement checkbox is checked last, after all fields and images.
        if(!mBinding.ivCheck.isChecked()){
            ToastUtils.showShort("请先勾选" + agree);
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("realName",name);
        map.put("accountPhone",phone);
        map.put("idCard",idCard);
        map.put("accountNumber",account);
        map.put("bankCard",bankCard);
        if(putForwardBean != null){
            // Only edit mode sends the sign of the existing record.
            map.put("putIdSign",putForwardBean.getSign());
        }
        // isDefault is 1 when the default box is ticked and 0 otherwise; type is always 0 from
        // this screen.
        map.put("isDefault",mBinding.cbDefault.isChecked() ? 1 : 0);
        map.put("type",0);

        // Collects the local images to upload in the fixed order front, back, QR code; the upload
        // callback relies on this order.
        List<String> list = new ArrayList<>();

        // A path starting with "http" is already remote and goes straight into the map; any other
        // path is queued for upload.
        if(faceIDCardPath.startsWith("http")){
            map.put("faceIDCardPath",faceIDCardPath);
        }else{
            list.add(faceIDCardPath);
        }

        if(backIDCardPath.startsWith("http")){
            map.put("backIDCardPath",backIDCardPath);
        }else{
            list.add(backIDCardPath);
        }

        if(qrCodePath.startsWith("http")){
            map.put("qrCode",qrCodePath);
        }else{
            list.add(qrCodePath);
        }

        // When all three images are remote, e.g. an edit with no new pictures, the request is sent
        // without uploading.
        if(list.isEmpty()){
            mViewModel.addAndModifyPutForwardData(map);
            return;
        }

        UploadFileManager.getInstance().uploadPath(this, list, "", new UploadListener() {
            @Override
            public void onUploadStringSuccess(List<String> list) {
                // The map is filled and submitted on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each returned URL goes to the first image key still missing, in front,
                        // back, QR order. Example: the front image is remote while the back and QR
                        // images are local, so the list is [back, QR]; result 0 goes to
                        // backIDCardPath and result 1 to qrCode.
                        for (int i = 0; i < list.size(); i++) {
                            if(!map.containsKey("faceIDCardPath")){
                                map.put("faceIDCardPath",list.get(i));
                            }else if(!map.containsKey("backIDCardPath")){
                                map.put("backIDCardPath",list.get(i));
                            }else if(!map.containsKey("qrCode")){
                                map.put("qrCode",list.get(i));
                            }
                        }
                        mViewModel.addAndModifyPutForwardData(map);
                    }
                });

            }

            @Override
            public void onUploadFailed() {
                // On failure only a toast is shown and nothing is submitted; tapping confirm again
                // repeats the upload.
                ToastUtils.showShort("图片上传失败");
            }
        });

    }

    @Override
    public void onSubmitSuccess() {

        // The same bean check that chose edit mode also picks the success message.
        if(putForwardBean != null){
            ToastUtils.showShort("修改成功");
        }else{
            ToastUtils.showShort("添加成功");
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the picker so its listener can receive the chosen image; before
        // any picker exists, nothing is forwarded.
        if (pickFileTools != null) {
            pickFileTools.onActivityResult(requestCode, resultCode, data);
        }
    }
}
