/*
 * Stored and passed around as the current user. Only sex has a setter, which is used when a chosen
 * sex is saved locally.
 */
package com.wellemex.libdatarepository.bean;

/**
 * The logged-in user as the server returns it. idcard is also the IM user id and the push alias.
 */
public class UserInfoBean {
    private long idcard;
    /**
     * 0 means no sex chosen, which sends LoginActivity to SelectSexActivity. SelectSexActivity
     * then sets 1 for male or 2 for female.
     */
    private int sex;
    private int isFirstCharge;
    private String headImg;
    private String nickName;
    private String token;

    public long getIdcard() {
        return idcard;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsFirstCharge() {
        return isFirstCharge;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // headImg and token are left out of this text.
        return "UserInfoBean{idcard=" + idcard + ", sex=" + sex
                + ", isFirstCharge=" + isFirstCharge + ", nickName=" + nickName + "}";
    }
}
