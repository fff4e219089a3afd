/*
 * Carries only the session id that byCode returns; getUserInfo and getUserInfoYw both take it, and
 * an unknown id is refused.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 获取会员卡信息请求
 */
@Data
public class UserAuthorizationGetUserInfoRequestVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "授权code换取的会话id", name = "quatatecSessionId", required = true)
    private String quatatecSessionId;
}
