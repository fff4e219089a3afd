/*
 * Result of resolving a login code: the openid and the Base64 session key, which the example and
 * tests decode and use as the AES key for the user's encrypted data.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 授权code解析结果
 */
@Data
public class WxCodeResolveVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "会话密钥session_key", name = "sessionKey")
    private String sessionKey;

    @ApiModelProperty(value = "用户openid", name = "openid")
    private String openid;
}
