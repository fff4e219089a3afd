/*
 * String codes for the four mini program types (public, member, mall, guide), shared so callers
 * compare against the same values.
 */
package com.quatatec.wechatfacade.constants;

public class WeChatMiNiProTypeConstants {

    /**
     * 公版小程序
     */
    public static final String MINI_PROGRAM_TYPE_PUBLIC = "00";

    /**
     * 会员小程序
     */
    public static final String MINI_PROGRAM_TYPE_PERSION = "10";

    /**
     * 商城小程序
     */
    public static final String MINI_PROGRAM_TYPE_MALL = "20";

    /**
     * 导购小程序
     */
    public static final String MINI_PROGRAM_TYPE_GUIDE = "30";

}
