package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.File;
import java.util.Map;

/**
 * What a request body is built from (RequestBodyUtil.getRequestBodyValue): the files to send, may
 * be null, and the plain values.
 */
public class RequestBodyBean {
    private Map<String, File> files;
    private Map<String, Object> values;

    public RequestBodyBean(Map<String, File> files, Map<String, Object> values) {
        this.files = files;
        this.values = values;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
