/*
 * Read-side model of a template message. It holds header values (pk, func, func_name, icon, title,
 * desc), a list of ChatTempData rows and a list of ChatTempButton entries. Each button wraps one
 * ChatTemplateMsgApp, which carries a method string, a url and two lists of ChatTempParam
 * key/value pairs, kwargs and body. Only the app entry has setters, so a button's value and
 * disable can change in place while the rest of the message stays as read.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class ChatTemplateMsg {
    private String pk;
    private int func;
    private String func_name;
    private String icon;
    private String title;
    private String desc;
    private List<ChatTempData> data;
    private List<ChatTempButton> button;

    public String getPk() {
        return pk;
    }

    public int getFunc() {
        return func;
    }

    public String getFunc_name() {
        return func_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<ChatTempData> getData() {
        return data;
    }

    public List<ChatTempButton> getButton() {
        return button;
    }

    public static class ChatTempData {
        private String type;
        private String name;
        /**
         * Declared as Object, so its runtime type is open. Callers must check it with instanceof
         * before casting, or a mismatched cast throws ClassCastException.
         */
        private Object value;
        private String color;
        private String weight;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }

        public String getWeight() {
            return weight;
        }
    }

    public static class ChatTempButton {
        private ChatTemplateMsgApp app;

        public ChatTemplateMsgApp getApp() {
            return app;
        }
    }

    public static class ChatTemplateMsgApp {
        private String value;
        /**
         * Held next to value as a second string; nothing here swaps the two, so any switch between
         * value and changed_value is done by callers through setValue.
         */
        private String changed_value;
        private boolean disable;
        private String method;
        private String url;
        /**
         * kwargs and body share the ChatTempParam type but are separate lists; either may be null
         * if never filled.
         */
        private List<ChatTempParam> kwargs;
        private List<ChatTempParam> body;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getChanged_value() {
            return changed_value;
        }

        public boolean isDisable() {
            return disable;
        }

        /**
         * Changes the flag in place. getApp returns this same object, so every holder of the
         * button sees the change.
         */
        public void setDisable(boolean disable) {
            this.disable = disable;
        }

        public String getMethod() {
            return method;
        }

        public String getUrl() {
            return url;
        }

        public List<ChatTempParam> getKwargs() {
            return kwargs;
        }

        public List<ChatTempParam> getBody() {
            return body;
        }
    }

    public static class ChatTempParam {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ChatTempSnap {
        private String name;
        private String num;
        private String img;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getImg() {
            return img;
        }
    }

    public static class ChatAvatar {
        private String name;
        private String phone;
        private String date;
        private String url;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDate() {
            return date;
        }

        public String getUrl() {
            return url;
        }
    }
}
