/*
 * Plain int codes for delivery-address operations: update 0, set default 1, delete 2; the class
 * holds no state.
 */
package com.obredor.huaandroid.app.constant.type;

/**
 * ------------------------------------------------------------------
 *
 *  收获地址操作类型： default设为默认地址；update修改；delete删除
 * ------------------------------------------------------------------
 */

public class AddresType {
    public static final int address_update=0;
    public static final int address_default=1;
    public static final int address_delete=2;

}
