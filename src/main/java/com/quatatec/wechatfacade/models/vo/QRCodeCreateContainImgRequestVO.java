/*
 * Extends the parameter-code request with a logo image URL; callSuper=true makes equals and
 * hashCode also compare the inherited brand, type and code, not just the logo.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 创建带参数包含自定义图片永久二维码请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QRCodeCreateContainImgRequestVO extends QRCodeCreateRequestVO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "二维码中心自定义图片url", name = "logoImageUrl", required = true, example = "http://www.image.com/logo")
    private String logoImageUrl;
}
