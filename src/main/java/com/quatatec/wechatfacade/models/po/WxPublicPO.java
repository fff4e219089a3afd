/*
 * Describes one official account or mini program of a brand, with the ids of its company and
 * brand. appid and originid each identify it: the event tests' toUserName is matched against an
 * account to find appid and brand, and user authorization calls pass appid. The type fields are
 * string codes, so compare them with equals. openLive is boxed and stays null when unset.
 */
package com.quatatec.wechatfacade.models.po;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 公众号/小程序表：品牌的一个公众号或小程序
 */
@Data
public class WxPublicPO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id", name = "wxPublicId")
    private Long wxPublicId;

    @ApiModelProperty(value = "所属企业id", name = "sysCompanyId")
    private Long sysCompanyId;

    @ApiModelProperty(value = "所属品牌id", name = "sysBrandId")
    private Long sysBrandId;

    @ApiModelProperty(value = "appid", name = "appid")
    private String appid;

    @ApiModelProperty(value = "名称", name = "nickName")
    private String nickName;

    @ApiModelProperty(value = "原始id", name = "originid")
    private String originid;

    @ApiModelProperty(value = "类型：1-公众号，2-小程序", name = "wxPublicType")
    private String wxPublicType;

    @ApiModelProperty(value = "小程序类型：00-公版小程序，10-个人中心小程序，20-微商城小程序", name = "miniProgramType")
    private String miniProgramType;

    @ApiModelProperty(value = "是否开通微信直播组件功能", name = "openLive")
    private Boolean openLive;
}
