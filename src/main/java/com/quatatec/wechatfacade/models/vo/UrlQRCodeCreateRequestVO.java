/*
 * Carries the text a URL QR code encodes; the test scans the image back to exactly this string.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 创建自定义url二维码请求
 */
@Data
public class UrlQRCodeCreateRequestVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotBlank
    @ApiModelProperty(value = "二维码内容url", name = "url", required = true, example = "https://www.example.com/page")
    private String url;
}
