/*
 * Holds one record of account, bank card, identity, contact, status and timestamp fields, with a
 * getter and setter for each field. The record can be passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must stay in step: one writes the twenty
 * fields in a fixed sequence and the other reads them back in that same sequence. CREATOR is the
 * entry point Android uses to rebuild the object from a Parcel.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PutForwardBean implements Parcelable {

    /**
     * isDefault is declared first, but it travels through the Parcel after idCard, so declaration
     * order says nothing about parcel order.
     */
    private int isDefault;
    private String accountNumber;
    private String bankCard;
    private String accountPhone;
    private String createTime;
    private String gmFail;
    private String gmRsp;
    private int gmStatus;
    private String gmUpdateTime;
    private String idCard;
    private int isDeleted;
    private String faceIDCardPath;
    private String backIDCardPath;
    private String qrCode;
    private String realName;
    private String sign;
    private int totalMoney;
    private int type;
    private String updateTime;
    private int userId;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering, adding or dropping a read here without the matching write shifts every
     * later value into the wrong field or reads string data as an int. Since this is the only
     * constructor, Java supplies no no-argument one. Code outside this package and its subclasses
     * therefore gets instances only through CREATOR. A string written as null comes back as null.
     */
    protected PutForwardBean(Parcel in) {
        accountNumber = in.readString();
        bankCard = in.readString();
        accountPhone = in.readString();
        createTime = in.readString();
        gmFail = in.readString();
        gmRsp = in.readString();
        gmStatus = in.readInt();
        gmUpdateTime = in.readString();
        idCard = in.readString();
        isDefault = in.readInt();
        isDeleted = in.readInt();
        faceIDCardPath = in.readString();
        backIDCardPath = in.readString();
        qrCode = in.readString();
        realName = in.readString();
        sign = in.readString();
        totalMoney = in.readInt();
        type = in.readInt();
        updateTime = in.readString();
        userId = in.readInt();
    }

    /**
     * Android finds this by the exact name CREATOR, and it must stay public static final, or
     * unparcelling this type fails at runtime.
     */
    public static final Creator<PutForwardBean> CREATOR = new Creator<PutForwardBean>() {
        @Override
        public PutForwardBean createFromParcel(Parcel in) {
            return new PutForwardBean(in);
        }

        // Returns an array of the requested size whose slots are all null; the Parcel machinery
        // fills them afterward.
        @Override
        public PutForwardBean[] newArray(int size) {
            return new PutForwardBean[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGmFail() {
        return gmFail;
    }

    public void setGmFail(String gmFail) {
        this.gmFail = gmFail;
    }

    public String getGmRsp() {
        return gmRsp;
    }

    public void setGmRsp(String gmRsp) {
        this.gmRsp = gmRsp;
    }

    public int getGmStatus() {
        return gmStatus;
    }

    public void setGmStatus(int gmStatus) {
        this.gmStatus = gmStatus;
    }

    public String getGmUpdateTime() {
        return gmUpdateTime;
    }

    public void setGmUpdateTime(String gmUpdateTime) {
        this.gmUpdateTime = gmUpdateTime;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getFaceIDCardPath() {
        return faceIDCardPath;
    }

    public void setFaceIDCardPath(String faceIDCardPath) {
        this.faceIDCardPath = faceIDCardPath;
    }

    public String getBackIDCardPath() {
        return backIDCardPath;
    }

    public void setBackIDCardPath(String backIDCardPath) {
        this.backIDCardPath = backIDCardPath;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Writes the twenty fields as strings and ints in the same sequence the Parcel constructor
     * reads them. For example, gmStatus is the seventh value and the first int, and it must be
     * read back at the same point. writeString accepts null, so unset string fields round-trip as
     * null. The ints always round-trip as their numeric value, with 0 for fields never set. flags
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(bankCard);
        dest.writeString(accountPhone);
        dest.writeString(createTime);
        dest.writeString(gmFail);
        dest.writeString(gmRsp);
        dest.writeInt(gmStatus);
        dest.writeString(gmUpdateTime);
        dest.writeString(idCard);
        dest.writeInt(isDefault);
        dest.writeInt(isDeleted);
        dest.writeString(faceIDCardPath);
        dest.writeString(backIDCardPath);
        dest.writeString(qrCode);
        dest.writeString(realName);
        dest.writeString(sign);
        dest.writeInt(totalMoney);
        dest.writeInt(type);
        dest.writeString(updateTime);
        dest.writeInt(userId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
