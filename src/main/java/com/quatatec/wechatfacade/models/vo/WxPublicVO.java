/*
 * Queries accounts by the same fields as WxPublicPO, adding none.
 */
package com.quatatec.wechatfacade.models.vo;

import com.quatatec.wechatfacade.models.po.WxPublicPO;

/**
 * 公众号/小程序查询对象
 */
public class WxPublicVO extends WxPublicPO {

    private static final long serialVersionUID = 1L;
}
