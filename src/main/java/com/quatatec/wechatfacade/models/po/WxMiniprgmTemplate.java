/*
 * Stores one WeChat code template with its version and description; wxMiniprgmTemplateId is this
 * table's own key, distinct from templateId, which the example sets to 8 before addMiniTemplate
 * and later passes to submitCode.
 */
package com.quatatec.wechatfacade.models.po;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 小程序代码模板表
 */
@Data
public class WxMiniprgmTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id", name = "wxMiniprgmTemplateId")
    private Long wxMiniprgmTemplateId;

    @ApiModelProperty(value = "微信代码模板id", name = "templateId")
    private Integer templateId;

    @ApiModelProperty(value = "代码版本号", name = "userVersion")
    private String userVersion;

    @ApiModelProperty(value = "代码描述", name = "userDesc")
    private String userDesc;

    @ApiModelProperty(value = "小程序类型：10-个人中心小程序，20-微商城小程序", name = "miniProgramType")
    private String miniProgramType;
}
