/*
 * One row holds the release state of one mini program: wxPublicId points at the WxPublicPO row,
 * and templateId is WeChat's code template id, the same value as WxMiniprgmTemplate.templateId
 * rather than that table's key.
 */
package com.quatatec.wechatfacade.models.po;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 小程序发布表：一个小程序当前的发布状态
 */
@Data
public class WxMiniprgmRelease implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id", name = "wxMiniprgmReleaseId")
    private Long wxMiniprgmReleaseId;

    @ApiModelProperty(value = "小程序id", name = "wxPublicId")
    private Long wxPublicId;

    @ApiModelProperty(value = "微信代码模板id", name = "templateId")
    private Integer templateId;

    @ApiModelProperty(value = "发布状态", name = "releaseState")
    private String releaseState;

    @ApiModelProperty(value = "更新时间", name = "modifiedDate")
    private Date modifiedDate;
}
