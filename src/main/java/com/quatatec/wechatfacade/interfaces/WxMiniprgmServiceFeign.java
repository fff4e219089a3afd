/*
 * Declares, for Spring Cloud OpenFeign, the mini-program calls to the same remote service as the
 * other clients, under /wxMiniprgm, with FeignConfig applied. The calls cover lookup by appid,
 * template management, and a release flow. In that flow, submitCode, submitAudit, release and
 * revertVersionRelease each take a batch of account ids as one string plus a releaseState, and
 * this interface enforces no order among them. Paged queries take pageNumber and pageSize as
 * primitive ints, so a value is always sent though marked optional. getTestQrCode returns a bare
 * String, and getCategory's unannotated parameter becomes the request body.
 */
package com.quatatec.wechatfacade.interfaces;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.utils.commonutils.FeignConfig;
import com.quatatec.utils.responseinfo.PageInfo;
import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.models.po.WxMiniprgmTemplate;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
import com.quatatec.wechatfacade.models.vo.WxMiniprgmReleaseLogVO;
import com.quatatec.wechatfacade.models.vo.WxMiniprgmReleaseVO;
import com.quatatec.wechatfacade.models.vo.WxMiniprgmTemplateVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 小程序相关接口
 */
@FeignClient(value = "${feign.client.wechat.name}", contextId = "wxMiniprgmServiceFeign", path = "${feign.client.wechat.path}/wxMiniprgm",configuration = FeignConfig.class)
@Api(value = "小程序相关接口", tags = "小程序相关接口")
public interface WxMiniprgmServiceFeign {

    /**
     * 根据appid获得公众号/小程序信息
     */
    @ApiOperation(value = "根据appid获得公众号/小程序信息")
    @RequestMapping("/getWxPublicPOByAppId")
    ResponseData<WxPublicPO> getWxPublicPOByAppId(@RequestParam("appid") String appid);

    /**
     * 根据appid查询要跳转的小程序
     */
    @ApiOperation(value = "根据appid查询要跳转的小程序")
    @RequestMapping(value = "/getJumpMiniprgm", method = RequestMethod.POST)
    @ResponseBody
    ResponseData<WxPublicPO> getJumpMiniprgm(@RequestParam(value = "appid", required = false) String appid);

    /**
     * Sent to /uploadCode though labelled as updating the release state. All three values go as
     * required query parameters, and the Integer in the reply is defined by the remote side.
     */
    @ApiOperation(value = "更新小程序发布状态")
    @RequestMapping(value = "/uploadCode", method = RequestMethod.POST)
    ResponseData<Integer> uploadCode(@RequestParam("wxPublicId") Long wxPublicId,@RequestParam("templateId") Integer templateId, @RequestParam("releaseState") String releaseState);


    /**
     * Sends the WxMiniprgmTemplate persistence object itself as the JSON body, so its field names
     * form the wire format.
     */
    @ApiOperation(value = "添加小程序模板")
    @RequestMapping(value = "/addMiniTemplate", method = RequestMethod.POST)
    ResponseData<String> addMiniTemplate(@RequestBody WxMiniprgmTemplate wxMiniprgmTemplate);

    /**
     * Takes the same body type as addMiniTemplate; only the path tells the remote side to update
     * rather than add.
     */
    @ApiOperation(value = "更新小程序模板")
    @RequestMapping(value = "/updateMiniTemplate", method = RequestMethod.POST)
    ResponseData<String> updateMiniTemplate(@RequestBody WxMiniprgmTemplate wxMiniprgmTemplate);

    /**
     * The id is declared optional, so this signature lets a null id through; the remote side
     * decides what that means.
     */
    @ApiOperation(value = "删除小程序模板")
    @RequestMapping(value = "/deleteMiniTemplate", method = RequestMethod.POST)
    ResponseData<String> deleteMiniTemplate(@RequestParam(value = "wxMiniprgmTemplateId", required = false) Long wxMiniprgmTemplateId);

    /**
     * Returns the WxMiniprgmTemplateVO view type rather than the persistence type used by add and
     * update.
     */
    @ApiOperation(value = "查询小程序模板详情")
    @RequestMapping(value = "/findMiniTemplate", method = RequestMethod.POST)
    ResponseData<WxMiniprgmTemplateVO> findMiniTemplate(@RequestParam(value = "wxMiniprgmTemplateId", required = false) Long wxMiniprgmTemplateId);

    /**
     * Both filters are optional, and conditions is passed as an opaque string. The result is a
     * whole List with no paging, unlike the release lists below.
     */
    @ApiOperation(value = "获取小程序模板列表")
    @RequestMapping(value = "/getMiniTemplateList", method = RequestMethod.POST)
    ResponseData<List<WxMiniprgmTemplate>> getMiniTemplateList(@RequestParam(value = "conditions", required = false) String conditions,@RequestParam(value = "miniProgramType", required = false)String miniProgramType);


    /**
     * @param miniProgramType 小程序程序类型，1-员工版 0-客户版
     */
    @ApiOperation(value = "查询小程序发布列表")
    @RequestMapping(value = "/getReleaseList", method = RequestMethod.POST)
    ResponseData<PageInfo<WxMiniprgmReleaseVO>> getReleaseList(@RequestParam(value = "miniProgramType", required = false) String miniProgramType, @RequestParam(value = "conditions", required = false) String conditions,@RequestParam(value = "openLive", required = false)Boolean openLive, @RequestParam(value = "pageNumber", required = false) int pageNumber, @RequestParam(value = "pageSize", required = false) int pageSize);


    /**
     *
     * remark: 上传代码
     */
    @ApiOperation(value = "批量提交代码")
    @RequestMapping(value = "/submitCode", method = RequestMethod.POST)
    ResponseData<String> submitCode(@RequestParam(value = "publicIdBatch", required = false) String publicIdBatch, @RequestParam(value = "releaseState", required = false) String releaseState,  @RequestParam(value = "templateId", required = false) Integer templateId);



    /**
     *
     * remark:提交审核
     */
    @ApiOperation(value = "批量提交审核")
    @RequestMapping(value = "/submitAudit", method = RequestMethod.POST)
    ResponseData<String> submitAudit(@RequestParam(value = "publicIdBatch", required = false) String publicIdBatch, @RequestParam(value = "releaseState", required = false) String releaseState);

    /**
     *
     * 获取提交类目
     */
    @ApiOperation(value = "获取提交类目")
    @RequestMapping(value = "/getCategory", method = RequestMethod.POST)
    ResponseData<JSONObject> getCategory(String param);

    /**
     *
     * 发布小程序
     */
    @ApiOperation(value = "发布小程序")
    @RequestMapping(value = "/release", method = RequestMethod.POST)
    ResponseData<String> release(@RequestParam(value = "publicIdBatch", required = false) String publicIdBatch,@RequestParam(value = "releaseState", required = false) String releaseState);

    /**
     *
     * 小程序版本回退
     */
    @ApiOperation(value = "小程序版本回退")
    @RequestMapping(value = "/revertVersionRelease", method = RequestMethod.POST)
    ResponseData<String> revertVersionRelease(@RequestParam(value = "publicIdBatch", required = false) String publicIdBatch,@RequestParam(value = "releaseState", required = false) String releaseState);


    /**
     *  查询小程序历史发布列表
     */
    @ApiOperation(value = "查询小程序历史发布列表")
    @RequestMapping(value = "/getReleaseLogList", method = RequestMethod.POST)
    ResponseData<PageInfo<WxMiniprgmReleaseLogVO>> getReleaseLogList(@RequestParam(value = "miniProgramType", required = false) String miniProgramType, @RequestParam(value = "conditions", required = false) String conditions, @RequestParam(value = "pageNumber", required = false) int pageNumber, @RequestParam(value = "pageSize", required = false) int pageSize);


    /**
     * 获取小程序体验码
     */
    @ApiOperation(value = " 获取小程序体验码")
    @RequestMapping(value = "/getTestQrCode", method = RequestMethod.GET)
    String getTestQrCode(@RequestParam("appid") String appid);



    /**
     * Acts on one release record of one account, so both ids are required. This differs from the
     * batch calls above, which take their account ids packed into a single string.
     */
    @ApiOperation(value = "审核撤回")
    @RequestMapping(value = "/auditWithdraw", method = RequestMethod.POST)
    ResponseData <String> auditWithdraw(@RequestParam("wxPublicId") Long wxPublicId, @RequestParam("wxMiniprgmReleaseId") Long wxMiniprgmReleaseId);

    /**
     * Only the appid is sent and no target state is passed, so the new state of the live component
     * is chosen by the remote side.
     */
    @ApiOperation(value = " 切换小程序直播组件状态")
    @RequestMapping(value = "/switchLiveStatus", method = RequestMethod.POST)
    ResponseData<String> switchLiveStatus(@RequestParam("appid") String appid);

    /**
     * The parameter name here is appId, not appid as in the other methods, and it has to match the
     * remote handler. appUrl, traceid and shortchainCode are optional and may be left null.
     */
    @ApiOperation("获取小程序 scheme 码")
    @RequestMapping(value = "getSchemeByAppId", method = RequestMethod.GET)
    ResponseData<String> getSchemeByAppId(@RequestParam("appId")String appId,@RequestParam(value = "appUrl",required = false)String appUrl,
                                          @RequestParam(value ="traceid" ,required = false)String traceid,@RequestParam(value = "shortchainCode", required = false) String shortchainCode);

    /**
     * The company id may be omitted but the brand id is required. Each result entry is a loose map
     * whose keys the remote side defines.
     */
    @ApiOperation("获取当前品牌下的小程序")
    @RequestMapping(value = "getAppByBrandAndCompany", method = RequestMethod.GET)
    ResponseData<List<Map<String,Object>>> getAppByBrandAndCompany(@RequestParam(value = "sysCompanyId", required = false) Long sysCompanyId, @RequestParam("sysBrandId")Long sysBrandId);

    /**
     * POSTs the brand ids as a JSON array body and returns the matching account records as
     * WxPublicPO objects.
     */
    @ApiOperation(value ="获取多个品牌下的会员小程序")
    @RequestMapping(value = "getPersionAppByBrandList", method = RequestMethod.POST)
    ResponseData<List<WxPublicPO>> getPersionAppByBrandList(@RequestBody List<Long> brandIds);
}
