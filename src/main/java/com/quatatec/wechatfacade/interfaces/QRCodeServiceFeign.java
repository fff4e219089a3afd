/*
 * Declares, for Spring Cloud OpenFeign, the client calls to the QR-code endpoints of the remote
 * service whose name and base path come from the feign.client.wechat.name and
 * feign.client.wechat.path properties, with /QRCode appended. Callers inject this interface, and
 * each method becomes one HTTP POST. Every method except queryParam sends its argument as a JSON
 * body. Every method except createQRCodeNew returns a ResponseData wrapping a String whose content
 * the remote side sets. The contextId gives this client its own bean, since the other clients here
 * point at the same service name; the methods share no state and need no call order.
 */
package com.quatatec.wechatfacade.interfaces;

import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.models.vo.CreateMiniprgmQRCodeRequestJPGVO;
import com.quatatec.wechatfacade.models.vo.CreateMiniprgmQRCodeRequestVO;
import com.quatatec.wechatfacade.models.vo.CreateQRCodeRequestVO;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateContainImgRequestVO;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateContainImgTemporaryRequestBO;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateMiniprgmCodeParam;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateRequestVO;
import com.quatatec.wechatfacade.models.vo.QrCoderReturnVo;
import com.quatatec.wechatfacade.models.vo.UrlMinaQRCodeCreateRequestVO;
import com.quatatec.wechatfacade.models.vo.UrlQRCodeCreateContainImgRequestVO;
import com.quatatec.wechatfacade.models.vo.UrlQRCodeCreateRequestVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 二维码相关接口
 */
@FeignClient(value = "${feign.client.wechat.name}", contextId = "qrCodeServiceFeign", path = "${feign.client.wechat.path}/QRCode")
@Api(value = "二维码相关接口", tags = "二维码相关接口")
public interface QRCodeServiceFeign {

    /**
     * 创建带参数二维码
     *
     * @param qrCodeCreateRequestVO 请求参数
     */
    @RequestMapping(value = "/createQRCode", method = RequestMethod.POST)
    @ApiOperation(value = "创建带参数二维码")
    @ResponseBody
    ResponseData<String> createQRCode(@RequestBody QRCodeCreateRequestVO qrCodeCreateRequestVO);

    /**
     * Asks for a permanent parameterised QR code carrying a custom image. The whole request object
     * is serialised to JSON as the body, and the reply is wrapped in ResponseData like the other
     * QR-code calls.
     */
    @RequestMapping(value = "/createQRCodeContainImg", method = RequestMethod.POST)
    @ApiOperation(value = "创建带参数包含自定义图片永久二维码")
    @ResponseBody
    ResponseData<String> createQRCodeContainImg(@RequestBody QRCodeCreateContainImgRequestVO qrCodeCreateContainImgRequestVO);

    /**
     * Temporary counterpart of createQRCodeContainImg, at its own path. Its argument is a BO type
     * where the neighbouring methods take VOs, but it is sent as the JSON body in the same way.
     */
    @RequestMapping(value = "/createQRCodeContainImgTemporary", method = RequestMethod.POST)
    @ApiOperation(value = "创建带参数包含自定义图片临时二维码")
    @ResponseBody
    ResponseData<String> createQRCodeContainImgTemporary(@RequestBody QRCodeCreateContainImgTemporaryRequestBO qrCodeCreateContainImgTemporaryRequestBO);
    /**
     * 创建自定义url二维码
     *
     * @param urlQRCodeCreateRequestVO
     * @return
     */
    @RequestMapping(value = "/createUrlQRCode", method = RequestMethod.POST)
    @ApiOperation(value = "创建自定义url二维码")
    @ResponseBody
    ResponseData<String> createUrlQRCode(@RequestBody UrlQRCodeCreateRequestVO urlQRCodeCreateRequestVO);

    /**
     * 自定义url二维码包含自定义图片
     *
     * @param urlQRCodeCreateContainImgRequestVO
     * @return
     */
    @RequestMapping(value = "/createUrlQRCodeContainImg", method = RequestMethod.POST)
    @ApiOperation(value = "创建自定义url包含自定义图片二维码")
    @ResponseBody
    ResponseData<String> createUrlQRCodeContainImg(@RequestBody UrlQRCodeCreateContainImgRequestVO urlQRCodeCreateContainImgRequestVO);

    /**
     * 根据小程序appid创建小程序码
     *
     * @param urlMinaQRCodeCreateRequestVO
     * @return
     */
    @RequestMapping(value = "/createUrlMinaQRCode", method = RequestMethod.POST)
    @ApiOperation(value = "根据小程序appid创建小程序码")
    @ResponseBody
    ResponseData<String> createUrlMinaQRCode(@RequestBody UrlMinaQRCodeCreateRequestVO urlMinaQRCodeCreateRequestVO);


    /*
        * remark:创建小程序自定义页面二维码
        **/
    @RequestMapping(value = "/createMiniprgmQRCode", method = RequestMethod.POST)
    @ApiOperation(value = "创建小程序自定义页面二维码")
    @ResponseBody
    @Deprecated
    ResponseData<String> createMiniprgmQRCode(@RequestBody CreateMiniprgmQRCodeRequestVO createMiniprgmQRCodeRequestVO);

    /*
         * remark:创建小程序自定义页面二维码JPG
         **/
    @RequestMapping(value = "/createMiniprgmQRCodeJPG", method = RequestMethod.POST)
    @ApiOperation(value = "创建小程序自定义页面二维码JPG")
    @ResponseBody
    @Deprecated
    ResponseData<String> createMiniprgmQRCodeJPG(@RequestBody CreateMiniprgmQRCodeRequestJPGVO createMiniprgmQRCodeRequestJPGVO);

    /**
     * Creates a mini-program code. This replaces the two deprecated page-QR methods above.
     */
    @RequestMapping(value = "/createMiniprgmCode", method = RequestMethod.POST)
    @ApiOperation(value = "创建小程序小程序码")
    @ResponseBody
    ResponseData<String> createMiniprgmCode(@RequestBody QRCodeCreateMiniprgmCodeParam qrCodeCreateMiniprgmCodeParam);


    /**
     * Reads back the parameters stored for a QR code or mini-program code. Unlike the other calls
     * here, the id travels as a request parameter named id on a POST with no body, so it appears
     * in the URL query.
     */
    @RequestMapping(value = "/queryParam", method = RequestMethod.POST)
    @ApiOperation(value = "查询二维码/小程序码参数")
    @ResponseBody
    ResponseData<String> queryParam(@RequestParam("id") Long id);

    /**
     * 创建二维码
     *
     * @param request
     * @return
     */
    @ApiOperation("生成二维码")
    @RequestMapping(value = "/createQRCodeNew", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<QrCoderReturnVo> createQRCodeNew(@RequestBody CreateQRCodeRequestVO request);
}
