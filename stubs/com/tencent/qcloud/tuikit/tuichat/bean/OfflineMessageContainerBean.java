// Stand-in for the IM UI kit's OfflineMessageContainerBean (the kit is cloud-bound): a payload wrapping the bean in "entity".
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
