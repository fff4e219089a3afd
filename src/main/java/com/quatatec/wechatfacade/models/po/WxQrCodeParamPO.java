/*
 * Serializable record of one QR code parameter row: owning company and brand, the account type
 * code, a parameter string with an optional numeric id, expiry, use count and time, create and
 * update timestamps, and a validity flag. Accessors are plain except the two string setters, which
 * trim their input so stored values have no surrounding whitespace while null passes through
 * unchanged.
 */
package com.quatatec.wechatfacade.models.po;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 二维码表
 */
public class WxQrCodeParamPO implements Serializable {
    @ApiModelProperty(value = "主键id", name = "wxQrCodeParamId", required = false, example = "")
    private Long wxQrCodeParamId;

    @ApiModelProperty(value = "所属企业id", name = "sysCompanyId", required = false, example = "")
    private Long sysCompanyId;

    @ApiModelProperty(value = "所属品牌id", name = "sysBrandId", required = false, example = "")
    private Long sysBrandId;

    /**
     * The type is a two-character string code, so compare it with equals against "00", "10", "20"
     * or "30", not as a number.
     */
    @ApiModelProperty(value = "类型：00-公众号，10-个人中心小程序，20-微商城小程序，30-导购助手", name = "wxPublicType", required = false, example = "")
    private String wxPublicType;

    /**
     * Described as used only for official accounts, so it is left null for the mini program types;
     * being an Integer, it must be null-checked before unboxing.
     */
    @ApiModelProperty(value = "参数id，公众号专用", name = "paramId", required = false, example = "")
    private Integer paramId;

    @ApiModelProperty(value = "参数", name = "param", required = false, example = "")
    private String param;

    @ApiModelProperty(value = "过期时间", name = "expiredDate", required = false, example = "")
    private Date expiredDate;

    /**
     * Unbounded Integer with no increment logic here; whoever records a use must read, add and set
     * it themselves.
     */
    @ApiModelProperty(value = "使用次数", name = "useCount", required = false, example = "")
    private Integer useCount;

    @ApiModelProperty(value = "使用时间", name = "useDate", required = false, example = "")
    private Date useDate;

    @ApiModelProperty(value = "创建时间", name = "createDate", required = false, example = "")
    private Date createDate;

    @ApiModelProperty(value = "更新时间", name = "modifiedDate", required = false, example = "")
    private Date modifiedDate;

    /**
     * A Boolean, so besides true and false it can be null when the column was never loaded or set.
     */
    @ApiModelProperty(value = "数据有效性（1有效，0无效）", name = "valid", required = false, example = "")
    private Boolean valid;

    /**
     * Fixed at 1, so serialized copies keep deserializing after field changes that Java
     * serialization treats as compatible.
     */
    private static final long serialVersionUID = 1L;

    public Long getWxQrCodeParamId() {
        return wxQrCodeParamId;
    }

    public void setWxQrCodeParamId(Long wxQrCodeParamId) {
        this.wxQrCodeParamId = wxQrCodeParamId;
    }

    public Long getSysCompanyId() {
        return sysCompanyId;
    }

    public void setSysCompanyId(Long sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }

    public Long getSysBrandId() {
        return sysBrandId;
    }

    public void setSysBrandId(Long sysBrandId) {
        this.sysBrandId = sysBrandId;
    }

    public String getWxPublicType() {
        return wxPublicType;
    }

    public void setWxPublicType(String wxPublicType) {
        // Trimming means " 00 " is stored as "00", so type comparisons are not thrown off by
        // padding.
        this.wxPublicType = wxPublicType == null ? null : wxPublicType.trim();
    }

    public Integer getParamId() {
        return paramId;
    }

    public void setParamId(Integer paramId) {
        this.paramId = paramId;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        // The trim also strips leading and trailing spaces inside the parameter text, so a value
        // that needs them cannot be kept through this setter.
        this.param = param == null ? null : param.trim();
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Integer getUseCount() {
        return useCount;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    public Date getUseDate() {
        return useDate;
    }

    public void setUseDate(Date useDate) {
        this.useDate = useDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

}
