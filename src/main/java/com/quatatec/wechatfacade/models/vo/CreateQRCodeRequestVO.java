/*
 * Request for creating a QR code: brand and company, account and mini program types, page path,
 * JSON parameters, size, file suffix, expiry, logo, line colour and two display flags. Several
 * fields start with defaults so an unset field still carries a value: way 2, account type mini,
 * mini program type personal, suffix "img", show domain true, transparent background false. The
 * @NotNull and @NotBlank checks only run where bean validation is applied, for example a @Valid
 * controller argument. Setters assign directly, so passing null overwrites a default with null.
 */
package com.quatatec.wechatfacade.models.vo;

import com.quatatec.wechatfacade.constants.WxPublicConstants;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 创建二维码
 */
public class CreateQRCodeRequestVO implements Serializable {

    @ApiModelProperty(value = "企业id", name = "sysCompanyId", required = true)
    private Long sysCompanyId;

    @ApiModelProperty(value = "品牌id", name = "sysBrandId", required = true)
    @NotNull
    private Long sysBrandId;

    @ApiModelProperty(value = "生成二维码方式 参数格式0:默认1:p 2:pn", name = "createQRCodeWay", required = true)
    private Byte createQRCodeWay = 2;

    @ApiModelProperty(value = "类型：1-公众号，2-小程序", name = "wxPublicType", required = true)
    private String wxPublicType = WxPublicConstants.WX_PUBLIC_TYPE_MINI;

    @ApiModelProperty(value = "小程序类型：10-个人中心小程序，20-微商城小程序", name = "miniProgramType", required = true)
    private String miniProgramType = WxPublicConstants.MINI_PROGRAM_TYPE_PERSION;

    @NotBlank
    @ApiModelProperty(value = "页面路径：必须是已经发布的小程序存在的页面（否则报错），例如 pages/index/index, 根路径前不要填加 /,不能携带参数（参数请放在scene字段里），如果不填写这个字段，默认跳主页面", name = "path", required = false, example = "pages/template01/coupon-scancode/main")
    private String path;

    @ApiModelProperty(value = "参数json格式", name = "param", required = true)
    private String param;

    @ApiModelProperty(value = "二维码的宽度，单位 px，最小 280px，最大 1280px", name = "width", required = true)
    private Double width;

    @ApiModelProperty(value = "文件后缀名称", name = "qrCodeSuffix", required = true)
    private String qrCodeSuffix = "img";

    @ApiModelProperty(value = "过期时间", name = "expiredDate", required = true)
    private Date expiredDate;

    @ApiModelProperty(value = "logo地址", name = "logoUrl", required = true)
    private String logoUrl;

    @ApiModelProperty(value = "是否返回域名", name = "isShowDomain", required = true)
    private Boolean isShowDomain = true;

    /**
     * Must be present once validated; there is no default, so each caller has to set it.
     */
    @NotNull
    @ApiModelProperty(value = "来源类型", name = "qrCodeSourceType", required = true)
    private Integer qrCodeSourceType;

    @ApiModelProperty(value = "使用 rgb 设置颜色", name = "lineColor", required = true)
    private Map<String,Number> lineColor;

    @ApiModelProperty(value = "是否需要透明底色", name = "isHyaline", required = true)
    private Boolean isHyaline = false;

    public Long getSysCompanyId() {
        return sysCompanyId;
    }

    public Long getSysBrandId() {
        return sysBrandId;
    }

    public Byte getCreateQRCodeWay() {
        return createQRCodeWay;
    }

    public String getWxPublicType() {
        return wxPublicType;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getPath() {
        return path;
    }

    public String getParam() {
        return param;
    }

    public Double getWidth() {
        return width;
    }

    public String getQrCodeSuffix() {
        return qrCodeSuffix;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Boolean getIsShowDomain() {
        return isShowDomain;
    }

    public Integer getQrCodeSourceType() {
        return qrCodeSourceType;
    }

    public Map<String, Number> getLineColor() {
        return lineColor;
    }

    public Boolean getIsHyaline() {
        return isHyaline;
    }

    public void setSysCompanyId(final Long sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }

    public void setSysBrandId(final Long sysBrandId) {
        this.sysBrandId = sysBrandId;
    }

    public void setCreateQRCodeWay(final Byte createQRCodeWay) {
        this.createQRCodeWay = createQRCodeWay;
    }

    public void setWxPublicType(final String wxPublicType) {
        this.wxPublicType = wxPublicType;
    }

    public void setMiniProgramType(final String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public void setParam(final String param) {
        this.param = param;
    }

    public void setWidth(final Double width) {
        this.width = width;
    }

    public void setQrCodeSuffix(final String qrCodeSuffix) {
        this.qrCodeSuffix = qrCodeSuffix;
    }

    public void setExpiredDate(final Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setLogoUrl(final String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Passing null here replaces the default of true with null, so readers must null-check before
     * unboxing.
     */
    public void setIsShowDomain(final Boolean isShowDomain) {
        this.isShowDomain = isShowDomain;
    }

    public void setQrCodeSourceType(final Integer qrCodeSourceType) {
        this.qrCodeSourceType = qrCodeSourceType;
    }

    public void setLineColor(final Map<String, Number> lineColor) {
        this.lineColor = lineColor;
    }

    public void setIsHyaline(final Boolean isHyaline) {
        this.isHyaline = isHyaline;
    }
}
