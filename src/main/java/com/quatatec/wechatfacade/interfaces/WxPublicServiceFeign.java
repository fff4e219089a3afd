/*
 * Declares a Spring Cloud OpenFeign client for a remote WeChat account service whose service name
 * and base path come from configuration placeholders, with "/wxPublic" appended to the path. Each
 * method maps to one remote endpoint: calling it sends an HTTP request and decodes the reply into
 * a ResponseData wrapper holding an access token string, a WxPublicPO record, a list, or a flag.
 * The methods share no state and need no call order. Lookups key on a public account id, an appid,
 * a brand id, or a mix of company, brand and type strings.
 */
package com.quatatec.wechatfacade.interfaces;

import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
import com.quatatec.wechatfacade.models.vo.WxPublicVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Both placeholders must resolve at startup or the client cannot be created; contextId keeps this
 * client's bean distinct from other Feign clients that target the same service name.
 */
@FeignClient(value = "${feign.client.wechat.name}", contextId = "wxPublicServiceFeign", path = "${feign.client.wechat.path}" + "/wxPublic")
@Api("公众号相关接口")
public interface WxPublicServiceFeign {
    /**
     * The id travels as a request parameter, not in the POST body, and only the token string comes
     * back.
     */
    @ApiOperation("根据公众号wxPublicId获取access_token")
    @RequestMapping(value = "/getByWxPublicId", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<String> getAccessTokenByPublicId(@RequestParam("wxPublicId") Long wxPublicId);

    /**
     * Despite the shared description, this returns the whole record, and the parameter is sent as
     * "publicId" rather than "wxPublicId", so the server must read that exact name.
     */
    @ApiOperation("根据公众号wxPublicId获取access_token")
    @RequestMapping(value = "/getWxPublicPOByPublicId", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<WxPublicPO> getWxPublicPOByPublicId(@RequestParam("publicId") Long publicId);

    /**
     * The parameter name is lowercase "appid" on the wire, while the Java argument is appId.
     */
    @ApiOperation("根据appid查找token")
    @RequestMapping(value = "/getAccessTokenByAppId", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<String> getAccessTokenByAppId(@RequestParam("appid") String appId);

    @ApiOperation("根据公众号wxPublicId获取公众号信息")
    @RequestMapping(value = "/selectByWxPublicId", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<WxPublicPO> selectByPrimaryKey(@RequestParam("wxPublicId") Long wxPublicId);

    /**
     * No HTTP method is given here, so the Spring contract used by OpenFeign sends it as a GET.
     */
    @ApiOperation("根据appid获得公众号信息")
    @RequestMapping("/getWxPublicPOByAppId")
    @ResponseBody
    public ResponseData<WxPublicPO> getWxPublicPOByAppId(@RequestParam("appid") String appId);

    /**
     * Returns every matching record for the brand; the next method returns a single record for the
     * same parameter.
     */
    @ApiOperation("根据品牌id查询公众号和小程序列表")
    @RequestMapping("/getWxPublicListBySysBrandId")
    @ResponseBody
    public ResponseData<List<WxPublicPO>> getWxPublicListBySysBrandId(@RequestParam("sysBrandId") Long sysBrandId);

    @ApiOperation("根据品牌id查询公众号和小程序列表")
    @RequestMapping("/getWxPublicBySysBrandId")
    @ResponseBody
    public ResponseData<WxPublicPO> getWxPublicBySysBrandId(@RequestParam("sysBrandId") Long sysBrandId);

    /**
     * Sends the whole id list under the single parameter name sysBrandIdList and gets back a list
     * of brand ids.
     */
    @ApiOperation("获取已授权个人中心小程序的品牌")
    @RequestMapping("/getAuthPersionMinigmBrandIdList")
    @ResponseBody
    public ResponseData<List<Long>> getAuthPersionMinigmBrandIdList(@RequestParam("sysBrandIdList") List<Long> sysBrandIdList);


    /**
     * The VO has no parameter annotation, so the Spring contract encodes it as the request body
     * instead of as query parameters.
     */
    @RequestMapping("/getVipDispose")
    @ResponseBody
    public ResponseData<Boolean> getVipDispose(WxPublicVO wxPublicVO);



    /**
     * All three parameters are required here, and the path has no leading slash.
     */
    @RequestMapping("getOriginidBySysBrandIdAndType")
    @ResponseBody
    public ResponseData<String> getOriginidBySysBrandIdAndType(@RequestParam("sysBrandId") Long sysBrandId,@RequestParam("wxPublicType") String wxPublicType,@RequestParam("miniProgramType") String miniProgramType);


    @ApiOperation("根据品牌id查询微商城小程序")
    @RequestMapping("/getMallBySysBrandId")
    public ResponseData<WxPublicPO> getMallBySysBrandId(@RequestParam("sysBrandId") Long sysBrandId);

    /**
     * All four parameters are optional, so any of them may be null and the server decides how to
     * match on the ones present.
     */
    @ApiOperation("根据条件获取公众号信息")
    @RequestMapping("/getWxPublicInfo")
    @ResponseBody
    public ResponseData<WxPublicPO> getWxPublicInfo(@RequestParam(value = "sysCompanyId", required = false) Long sysCompanyId,
                                                    @RequestParam(value = "sysBrandId", required = false) Long sysBrandId,
                                                    @RequestParam(value = "wxPublicType", required = false) String wxPublicType,
                                                    @RequestParam(value = "miniProgramType", required = false) String miniProgramType);


    /**
     * Takes the same four optional parameters as getWxPublicInfo but returns only a token string.
     */
    @ApiOperation("根据品牌id和类型刷新accessToken")
    @RequestMapping("/getAccessTokenBySysBrandIdAndMiniProgramType")
    ResponseData<String> getAccessTokenBySysBrandIdAndMiniProgramType(@RequestParam(value = "sysCompanyId", required = false) Long sysCompanyId,
                                                                      @RequestParam(value = "sysBrandId", required = false) Long sysBrandId,
                                                                      @RequestParam(value = "wxPublicType", required = false) String wxPublicType,
                                                                      @RequestParam(value = "miniProgramType", required = false) String miniProgramType);

}
