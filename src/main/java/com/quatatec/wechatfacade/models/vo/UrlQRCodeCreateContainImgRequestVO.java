/*
 * Adds a logo image URL to the URL-code request; equals and hashCode include the inherited url,
 * and the code made from it still decodes to that url.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 创建自定义url包含自定义图片二维码请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UrlQRCodeCreateContainImgRequestVO extends UrlQRCodeCreateRequestVO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "二维码中心自定义图片url", name = "logoImageUrl", required = true, example = "http://www.image.com/logo")
    private String logoImageUrl;
}
