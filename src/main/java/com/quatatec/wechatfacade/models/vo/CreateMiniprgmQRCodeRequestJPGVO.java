/*
 * Adds nothing to its parent; the QR code test passes one instance to both the PNG and JPG calls.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModel;

/**
 * 创建小程序自定义页面二维码JPG请求，字段与 CreateMiniprgmQRCodeRequestVO 相同
 */
@Deprecated
@ApiModel("创建小程序自定义页面二维码JPG")
public class CreateMiniprgmQRCodeRequestJPGVO extends CreateMiniprgmQRCodeRequestVO {

    private static final long serialVersionUID = 1L;
}
