/*
 * Declares, for Spring Cloud OpenFeign, the mini-program user-authorization calls to the same
 * remote service as the other clients here, under /userAuthorization. The login-code methods
 * (byCode, wxCodeResolve and getUserInfoByCode) send the code and appid as request parameters; the
 * others send a request object as a JSON body. byCode returns a plain String while wxCodeResolve
 * returns a WxCodeResolveVo for the same two inputs. The user-info and phone-number calls come in
 * pairs that share request and response types and differ only in path.
 */
package com.quatatec.wechatfacade.interfaces;

import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.models.vo.DecryptOpengidRequestVO;
import com.quatatec.wechatfacade.models.vo.DecryptOpengidResponseVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetPhoneNumberRequestVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetPhoneNumberResponseVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetUserInfoRequestVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetUserInfoResponseVO;
import com.quatatec.wechatfacade.models.vo.WxCodeResolveVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 小程序授权feign接口
 */
@FeignClient(value = "${feign.client.wechat.name}", contextId = "userAuthorizationFeign", path = "${feign.client.wechat.path}/userAuthorization")
@Api(value = "小程序授权相关接口", tags = "小程序授权相关接口")
public interface UserAuthorizationFeign {

    /**
     *  授权code获取session_key
     */
    @RequestMapping(value = "/byCode", method = RequestMethod.POST)
    @ApiOperation(value = "授权code获取session_key")
    @ResponseBody
    ResponseData<String> byCode(@RequestParam("code") String code, @RequestParam("appid") String appid);


    /**
     * 授权code解析获取session_key,openid
     */
    @ApiOperation("授权code解析获取session_key,openid")
    @RequestMapping(value = "/wxCodeResolve", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<WxCodeResolveVo> wxCodeResolve(@RequestParam("code") String code, @RequestParam("appid") String appid);

    /**
     * Deprecated. getUserInfoYw below takes the same request type and returns the same response
     * type at /getUserInfoYw, so moving a caller across needs no change to the objects it builds.
     */
    @ApiOperation(value = "获取会员卡信息")
    @RequestMapping(value = "/getUserInfo", method = RequestMethod.POST)
    @ResponseBody
    @Deprecated
    ResponseData<UserAuthorizationGetUserInfoResponseVO> getUserInfo(@RequestBody UserAuthorizationGetUserInfoRequestVO getUserInfoRequestVO);

    /**
     * 获取会员卡信息
     */
    @ApiOperation(value = "获取会员卡信息")
    @RequestMapping(value = "/getUserInfoYw", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<UserAuthorizationGetUserInfoResponseVO> getUserInfoYw(@RequestBody UserAuthorizationGetUserInfoRequestVO getUserInfoRequestVO);

    /**
     * 获取手机号 (小程序 获取手机号)
     */
    @ApiOperation(value = "获取会员卡信息")
    @RequestMapping(value = "/getPhoneNumber", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<UserAuthorizationGetPhoneNumberResponseVO> getPhoneNumber(@RequestBody UserAuthorizationGetPhoneNumberRequestVO getPhoneNumberRequestVO);

    /**
     * 获取手机号(新)
     */
    @ApiOperation(value = "获取手机号(新)")
    @RequestMapping(value = "/getPhoneNumberNew", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<UserAuthorizationGetPhoneNumberResponseVO> getPhoneNumberNew(@RequestBody UserAuthorizationGetPhoneNumberRequestVO getPhoneNumberRequestVO);

    /**
     * This is the only GET in this client. The code and appid go in the query string rather than a
     * body, and the result has the same response type as the body-based user-info calls above.
     */
    @ApiOperation(value = "通过code获取会员卡信息")
    @RequestMapping(value = "/getUserInfoByCode", method = RequestMethod.GET)
    @ResponseBody
    ResponseData<UserAuthorizationGetUserInfoResponseVO> getUserInfoByCode(@RequestParam("code") String code, @RequestParam("appid") String appid);

    /**
     * 解密opengid
     */
    @ApiOperation(value = "解密opengid")
    @RequestMapping(value = "/decryptOpengid", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<DecryptOpengidResponseVO> decryptOpengid(@RequestBody DecryptOpengidRequestVO decryptOpengidRequestVO);

}
