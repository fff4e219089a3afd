/*
 * View object for a mini program release. It extends the WxMiniprgmRelease record with brand,
 * company, nickname, appid and live-broadcast fields used for display. Each added field has a
 * hand-written getter and setter, so these values travel alongside whatever the parent record
 * holds.
 */
package com.quatatec.wechatfacade.models.vo;

import com.quatatec.wechatfacade.models.po.WxMiniprgmRelease;

import io.swagger.annotations.ApiModelProperty;

public class WxMiniprgmReleaseVO extends WxMiniprgmRelease {

    @ApiModelProperty(value = "主键id", name = "sysBrandId", required = false, example = "")
    private Long sysBrandId;

    @ApiModelProperty(value = "主键id", name = "brandCode", required = false, example = "")
    private String brandCode;

    @ApiModelProperty(value = "主键id", name = "nickName", required = false, example = "")
    private String nickName;

    @ApiModelProperty(value = "主键id", name = "appid", required = false, example = "")
    private String appid;

    @ApiModelProperty(value = "品牌名", name = "brandName", required = false, example = "")
    private String brandName;

    @ApiModelProperty(value = "企业名", name = "companyName", required = false, example = "")
    private String companyName;

    /**
     * Swagger documents this property as isOpenLive, but the JavaBean accessors are getOpenLive
     * and setOpenLive. Tools that derive names from the accessors will therefore expose it as
     * openLive.
     */
    @ApiModelProperty(value = "是否开通微信直播组件功能", name = "isOpenLive", required = false, example = "")
    private Boolean openLive;

    public Long getSysBrandId() {
        return sysBrandId;
    }

    public void setSysBrandId(Long sysBrandId) {
        this.sysBrandId = sysBrandId;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * This returns the Boolean wrapper, so the value is null until the setter is called. Callers
     * must check for null before unboxing it to a boolean.
     */
    public Boolean getOpenLive() {
        return openLive;
    }

    public void setOpenLive(Boolean openLive) {
        this.openLive = openLive;
    }
}
