/*
 * Identifies the user behind a session or code: openid is WeChat's id for the user within the
 * given appid, while unionid links the same user across apps bound to one WeChat open platform
 * account.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 获取会员卡信息响应
 */
@Data
public class UserAuthorizationGetUserInfoResponseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "小程序appid", name = "appid")
    private String appid;

    @ApiModelProperty(value = "用户openid", name = "openid")
    private String openid;

    @ApiModelProperty(value = "用户unionid", name = "unionid")
    private String unionid;
}
