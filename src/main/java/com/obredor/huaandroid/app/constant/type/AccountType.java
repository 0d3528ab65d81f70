package com.obredor.huaandroid.app.constant.type;

/**
 * 功能描述:账户类型
 */

public class AccountType {
    //帐号类型 - HLF账户
    public static final int HLF = 1;
    //账号类型 - 制造业账户
    public static final int HYS = 2;
    //账号类型 - 供应商账户
    public static final int SUPPLIER = 3;
    //账号类型 - 批发商账户
    public static final int WHOLESALER = 4;
    //账号类型 - 建筑企业账户
    public static final int CONSTRUCTION = 5;
}
