/*
 * Serializable request body for building a QR code URL: three required strings plus an optional
 * width.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class Create23NewYearActivitiesQRUrlVO implements Serializable {

    @ApiModelProperty(value = "会员卡号", name = "cardNo", required = true)
    private String cardNo;

    @ApiModelProperty(value = "品牌 code", name = "brandCode", required = true)
    private String brandCode;

    @ApiModelProperty(value = "活动编码", name = "activityCode", required = true)
    private String activityCode;

    /**
     * This is an Integer rather than an int, so an omitted width stays null; this class assigns no
     * default.
     */
    @ApiModelProperty(value = "二维码宽度 默认：430px", name = "width", required = false)
    private Integer width;

}
