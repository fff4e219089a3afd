/*
 * Returns the phone number as a String, which keeps leading zeros or a plus sign that a numeric
 * type would drop.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 获取手机号响应
 */
@Data
public class UserAuthorizationGetPhoneNumberResponseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "手机号", name = "phoneNumber")
    private String phoneNumber;
}
