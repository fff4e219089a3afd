/*
 * Deprecated request for a mini program page QR code, holding the brand id, mini program type
 * code, page path, scene string and width. All accessors are plain with no checks, so the limits
 * in the property descriptions (32-character scene, 280 to 1280 px width) are not enforced by this
 * class.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@Deprecated
@ApiModel("创建小程序自定义页面二维码")
public class CreateMiniprgmQRCodeRequestVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "品牌id", name = "sysBrandId", required = true)
    private Long sysBrandId;

    @ApiModelProperty(value = "小程序类型：10-个人中心小程序，20-微商城小程序", name = "miniProgramType", required = true)
    private String miniProgramType;

    /**
     * Path and scene are kept apart because the path may not carry parameters; any parameters go
     * into scene.
     */
    @ApiModelProperty(value = "页面路径：必须是已经发布的小程序存在的页面（否则报错），例如 pages/index/index, 根路径前不要填加 /,不能携带参数（参数请放在scene字段里），如果不填写这个字段，默认跳主页面", name = "path", required = false, example = "pages/template01/coupon-scancode/main")
    private String path;

    @ApiModelProperty(value = "参数：最多32个可见字符，只支持数字，大小写英文以及部分特殊字符：!#$&'()*+,/:;=?@-._~，其它字符请自行编码为合法字符（因不支持%，中文无法使用 urlencode 处理，请使用其他编码方式）", name = "scene", required = true)
    private String scene;

    /**
     * Width is held as a String, so the caller must supply numeric text such as "430"; nothing
     * here parses it or checks the range.
     */
    @ApiModelProperty(value = "二维码的宽度，单位 px，最小 280px，最大 1280px", name = "scene", required = true)
    private String width;


    public Long getSysBrandId() {
        return sysBrandId;
    }

    public void setSysBrandId(Long sysBrandId) {
        this.sysBrandId = sysBrandId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * Static accessor that simply exposes the serialization id, always 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
