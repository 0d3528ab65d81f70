/*
 * Holds a name, an age and an Int gender code as immutable values.
 */
package com.obredor.huaandroid.mvp.model.entity.bean

data class TestDataBean(val name:String, val age:Int, val gender:Int)
