// Stand-in for the IM UI kit's OfflineMessageBean (the kit is cloud-bound): the push payload, parsed by Gson.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public int version;
    public int chatType;
    public int action;
    public String sender;
    public String nickname;
    public String faceUrl;
}
