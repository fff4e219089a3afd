/*
 * String codes that tell official-account records from mini-program records, codes for three
 * mini-program editions, and the topic names used for subscribe events and incoming text messages.
 */
package com.quatatec.wechatfacade.constants;

/**
 * @Description : 公众号
 */
public class WxPublicConstants {
    /**
     * 微信公众号信息 type
     */
    //公众号类型
    public static final String WX_PUBLIC_TYPE_PUBLIC = "1";
    //小程序类型
    public static final String WX_PUBLIC_TYPE_MINI = "2";
    //小程序程序类型，1-员工版 0-客户版 2-商城版
    public static final String MINI_PROGRAM_TYPE_PUBLIC = "00";
    public static final String MINI_PROGRAM_TYPE_PERSION = "10";
    public static final String MINI_PROGRAM_TYPE_MALL = "20";
    /**
     * topic
     */
    public static final String WX_PUBLIC_SUBSCRIBE_TOPIC = "wx_public_subscribe_msg";
    public static final String WX_PUBLIC_MSG_ACCEPT_TEXT_TOPIC = "wx_public_accept_text_msg";
}
