package com.quatatec.wechatfacade.constants;

/**
 * @Description : 二维码常量类
 */
public class QRCodeConstants {

    //二维码业务类型-导购
    public static final String QR_CODE_BUSINESS_TYPE_GUIDE = "guide";
    //二维码业务类型-门店
    public static final String QR_CODE_BUSINESS_TYPE_STORE = "store";
    //二维码业务类型-渠道
    public static final String QR_CODE_BUSINESS_TYPE_CHANNEL = "channel";
    //二维码业务类型-轨迹
    public static final String QR_CODE_BUSINESS_TYPE_TRACE = "trace";
    //二维码业务类型-openid
    public static final String QR_CODE_BUSINESS_TYPE_OPENID = "openid";
    //二维码业务类型-unionid
    public static final String QR_CODE_BUSINESS_TYPE_UNIONID = "unionid";
    //二维码业务类型新创建标识
    public static final String QR_CODE_NEW_FLAG_VALUE = "1";
}
