/*
 * Empty Serializable class with no fields, so serialization writes only its class description.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class GroupDetailsResult implements Serializable {
}
