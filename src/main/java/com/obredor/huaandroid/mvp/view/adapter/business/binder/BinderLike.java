/*
 * Declares an empty class with no fields or methods.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

public class BinderLike {
}
