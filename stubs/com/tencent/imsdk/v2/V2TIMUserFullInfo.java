// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (the SDK is native and cloud-bound): a user's profile.
package com.tencent.imsdk.v2;

/**
 * There are no getters here, unlike the SDK's class.
 */
public class V2TIMUserFullInfo {
    private String faceUrl;
    private String nickname;

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public void setNickname(String nickname) { this.nickname = nickname; }
}
