/*
 * Return object for QR code results. It pairs the relative path of the image with the mini program
 * page path and the parameter that the code opens, using hand-written getters and setters and the
 * default constructor.
 */
package com.quatatec.wechatfacade.models.vo;

/*
二维码相关实体类
 */
public class QrCoderReturnVo {
    private String qrCodeUrl;//二维码图片相对路径
    private String appletPath;//小程序路径
    private String appletParam;//小程序参数

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getAppletPath() {
        return appletPath;
    }

    public String getAppletParam() {
        return appletParam;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setAppletPath(String appletPath) {
        this.appletPath = appletPath;
    }

    public void setAppletParam(String appletParam) {
        this.appletParam = appletParam;
    }
}
