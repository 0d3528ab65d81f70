package com.obredor.huaandroid.app.constant.type;

/**
 * The chat message types, and the one-line text that stands for a message where only a preview fits
 * (forward dialog, reply quote, session list).
 */
public class ChatMsgType {

    /**
     * The preview text of a message: a text (1) or hint (5, 6) shows itself, every other type its kind.
     */
    public static String getMsgContent(int msgType, String msg) {
        switch (msgType) {
            case 0:
                return "[消息已撤回]";
            case 1:
            case 5:
            case 6:
                return msg == null ? "" : msg;
            case 2:
                return "[图片]";
            case 3:
                return "[商品]";
            case 4:
                return "[系统消息]";
            case 9:
                return "[名片]";
            case 11:
                return "[地址]";
            case 12:
            case 15:
                return "[店铺]";
            case 13:
            case 14:
                return "[圈价申请]";
            case 16:
                return "[语音]";
            case 17:
                return "[发票]";
            case 18:
                return "[询价]";
            case 19:
                return "[圈层]";
            case 20:
                return "[文件]";
            case 21:
                return "[链接]";
            case 23:
                return "[视频]";
            case 24:
                return "[申请]";
            case 29:
                return "[通知]";
            case 30:
                return "[话题]";
            case 31:
                return "[活动]";
            case 32:
                return "[验证]";
            case 33:
                return "[竞标]";
            default:
                return "[消息]";
        }
    }
}
