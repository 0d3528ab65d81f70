package com.obredor.huaandroid.mvp.model.imodel.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every model interface. mapValues is one map shared by all models: a model clears it,
 * puts the request's fields and hands a copy to the Retrofit call (@FieldMap / @QueryMap), which
 * reads it only when the request goes out on its worker thread.
 */
public interface IBaseModel {

    Map<String, Object> mapValues = new HashMap<>();
}
