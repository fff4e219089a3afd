/*
 * Request body for creating a temporary QR code with a custom image in its center, carrying the
 * brand id, business type and code, and the logo image URL. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class QRCodeCreateContainImgTemporaryRequestBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The brand id is rejected when it is null, but only when a Bean Validation validator checks
     * the object.
     */
    @NotNull
    @ApiModelProperty(value = "品牌id", name = "sysBrandId", required = true)
    private Long sysBrandId;

    /**
     * Swagger lists businessType as required, but it has no validation constraint, so a null value
     * passes validation; logoImageUrl behaves the same way.
     */
    @ApiModelProperty(value = "业务类型：guide-导购，store-门店, channel-渠道, trace-追踪", name = "businessType", required = true, example = "guide")
    private String businessType;

    @NotBlank
    @ApiModelProperty(value = "业务编号，例如业务类型是导购时，就传导购的id或者编号或者traceid", name = "businessCode", required = true, example = "1001")
    private String businessCode;

    @ApiModelProperty(value = "二维码中心自定义图片url", name = "logoImageUrl", required = true, example = "http://www.image.com/logo")
    private String logoImageUrl;

}
