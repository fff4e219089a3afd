/*
 * Asks for a parameter QR code for a brand. The answer is the code's image URL, and the stored
 * parameter is the JSON of businessType and businessCode alone, as the QR code test shows. The
 * constraints act where the receiving side validates; a missing businessCode is refused with a
 * message starting with the field name.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 创建带参数二维码请求
 */
@Data
public class QRCodeCreateRequestVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @ApiModelProperty(value = "品牌id", name = "sysBrandId", required = true)
    private Long sysBrandId;

    @ApiModelProperty(value = "业务类型：guide-导购，store-门店, channel-渠道, trace-追踪", name = "businessType", required = true, example = "guide")
    private String businessType;

    @NotBlank
    @ApiModelProperty(value = "业务编号，例如业务类型是导购时，就传导购的id或者编号或者traceid", name = "businessCode", required = true, example = "1001")
    private String businessCode;
}
