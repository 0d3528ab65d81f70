/*
 * Enum of three price-lock actions: agree or refuse, revoke, other.
 */
package com.obredor.huaandroid.app.constant.type;

public  enum  LockPriceAition {
    //同意或者拒绝锁价
    action_Agree_Or_Dis,
    //撤销锁价
    Action_Revoke,
    //其他
    Action_Other,
}
