/*
 * Exposes the fields of WxMiniprgmTemplate unchanged, as a detail type.
 */
package com.quatatec.wechatfacade.models.vo;

import com.quatatec.wechatfacade.models.po.WxMiniprgmTemplate;

/**
 * 小程序代码模板详情
 */
public class WxMiniprgmTemplateVO extends WxMiniprgmTemplate {

    private static final long serialVersionUID = 1L;
}
