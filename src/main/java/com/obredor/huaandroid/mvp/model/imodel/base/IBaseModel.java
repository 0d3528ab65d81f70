package com.obredor.huaandroid.mvp.model.imodel.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every model interface. mapValues is one map shared by all models: a model clears it,
 * puts the request's fields and hands it to the Retrofit call (@FieldMap / @QueryMap).
 */
public interface IBaseModel {

    Map<String, Object> mapValues = new HashMap<>();
}
