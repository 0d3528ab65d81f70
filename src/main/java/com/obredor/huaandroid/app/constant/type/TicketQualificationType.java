package com.obredor.huaandroid.app.constant.type;

/**
 * 功能描述:开票资质 0特殊  1自营
 */

public class TicketQualificationType {
    /**
     * String codes: "1" is self-operated and "0" is special.
     */
    public static final  String  TicketQualification_Myself="1";//自营
    public static final  String  TicketQualification_Special="0";//特殊
}
