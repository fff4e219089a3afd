/*
 * Request carrying the four strings needed to decrypt a group chat id: the login code, appId, iv
 * and encrypted data. Lombok generates getters, setters, a builder and both constructors, and each
 * field has @NotBlank with its own message, checked only when bean validation runs.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Api("根据IV解密groupChatId请求对象")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class DecryptOpengidRequestVO {
    @NotBlank(message = "code不允许为空")
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @NotBlank(message = "appId不允许为空")
    @ApiModelProperty(name = "appId", value = "appId")
    private String appId;

    @NotBlank(message = "iv不允许为空")
    @ApiModelProperty(name = "iv", value = "iv")
    private String iv;

    @NotBlank(message = "encryptedData不允许为空")
    @ApiModelProperty(name = "encryptedData", value = "加密数据")
    private String encryptedData;
}
