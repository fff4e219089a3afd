/*
 * Response carrying the opengid string obtained by decrypting a group chat payload with an IV; the
 * Lombok builder, setters and both constructors let callers fill it either way.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 根据IV解密groupChatId响应对象
 */
@Builder
@Api(value = "根据IV解密groupChatId响应对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class DecryptOpengidResponseVO {

    @ApiModelProperty(value = "微信opengid", name = "opengid")
    private String opengid;

}
