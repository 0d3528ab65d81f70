/*
 * Read-only holder of a voiceurl and a duration; duration is kept as a String, so no numeric
 * parsing happens here.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatMsgVoiceBean {
    private String voiceurl;
    private String duration;

    public String getVoiceurl() {
        return voiceurl;
    }

    public String getDuration() {
        return duration;
    }
}
