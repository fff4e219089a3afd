/*
 * Drives the mini-program Feign client against the service that StandInTest starts, covering
 * account lookups, the template lifecycle, a release cycle and its log, the test QR code, live
 * status and scheme links, and refusals of unknown appids. The test methods share that service's
 * state. The release-cycle test counts every state change of appid 202, so no other test here may
 * act on 202, and the tools test works on 102 alone.
 */
package com.quatatec.wechatfacade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quatatec.utils.commonutils.FeignConfig;
import com.quatatec.utils.responseinfo.PageInfo;
import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.interfaces.WxMiniprgmServiceFeign;
import com.quatatec.wechatfacade.models.po.WxMiniprgmTemplate;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
import com.quatatec.wechatfacade.models.vo.WxMiniprgmReleaseLogVO;
import com.quatatec.wechatfacade.models.vo.WxMiniprgmReleaseVO;

import feign.FeignException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.FeignContext;

class WxMiniprgmServiceFeignTest extends StandInTest {

    @Autowired
    private WxMiniprgmServiceFeign miniprgm;

    @Autowired
    private FeignContext feignContext;

    @Test
    void miniProgramsAreLookedUpByAppidAndBrand() {
        // FeignContext hands out beans from the child context kept per client name, so finding a
        // FeignConfig there shows this client was built with that configuration.
        assertNotNull(feignContext.getInstance("wxMiniprgmServiceFeign", FeignConfig.class));
        assertEquals("品牌一微商城", miniprgm.getWxPublicPOByAppId("wx0000000000000103").getData().getNickName());
        assertEquals("wx0000000000000102", miniprgm.getJumpMiniprgm("wx0000000000000101").getData().getAppid());
        // Both arguments filter: (2L, 21L) yields 202 then 203 in that order, while (1L, 21L)
        // yields an empty list rather than a failure.
        assertEquals(List.of("wx0000000000000202", "wx0000000000000203"), miniprgm.getAppByBrandAndCompany(2L, 21L).getData()
                .stream().map(app -> app.get("appid")).collect(Collectors.toList()));
        assertEquals(List.of(), miniprgm.getAppByBrandAndCompany(1L, 21L).getData());
        // One account comes back per known brand, in the order of the brand list; brand 99 has
        // none and is skipped rather than refused.
        assertEquals(List.of(102L, 202L), miniprgm.getPersionAppByBrandList(List.of(11L, 21L, 99L)).getData()
                .stream().map(WxPublicPO::getWxPublicId).collect(Collectors.toList()));
    }

    @Test
    void templatesAreAddedFoundUpdatedListedAndDeleted() {
        WxMiniprgmTemplate template = new WxMiniprgmTemplate();
        template.setTemplateId(31);
        template.setUserVersion("3.1.0");
        template.setUserDesc("会员卡改版");
        template.setMiniProgramType(WxPublicConstants.MINI_PROGRAM_TYPE_PERSION);
        Long id = Long.valueOf(miniprgm.addMiniTemplate(template).getData());
        assertEquals("3.1.0", miniprgm.findMiniTemplate(id).getData().getUserVersion());

        template.setWxMiniprgmTemplateId(id);
        template.setUserVersion("3.1.1");
        miniprgm.updateMiniTemplate(template);
        // A single result with 3.1.1 shows the update replaced the version instead of adding a
        // second template; 会员卡 is only part of the saved description, so the search must match on
        // part of it.
        assertEquals(List.of("3.1.1"), miniprgm.getMiniTemplateList("会员卡", WxPublicConstants.MINI_PROGRAM_TYPE_PERSION).getData()
                .stream().map(WxMiniprgmTemplate::getUserVersion).collect(Collectors.toList()));
        assertEquals(List.of(), miniprgm.getMiniTemplateList("会员卡", WxPublicConstants.MINI_PROGRAM_TYPE_MALL).getData());

        miniprgm.deleteMiniTemplate(id);
        // A deleted id is answered with a failed response, not an exception, and so is a null id.
        assertFalse(miniprgm.findMiniTemplate(id).isSuccess());
        assertFalse(miniprgm.deleteMiniTemplate(null).isSuccess());
    }

    @Test
    void aReleaseCycleIsListedAndLogged() {
        // submitCode takes wxPublicIds joined by commas and answers id=state for each, in the same
        // order; template 12 is recorded here.
        assertEquals("202=committed,203=committed", miniprgm.submitCode("202,203", null, 12).getData());
        // Template 13 replaces 12, since the release record checked below carries 13.
        assertEquals(1, miniprgm.uploadCode(202L, 13, "uploaded").getData());
        assertEquals("202=auditing", miniprgm.submitAudit("202", null).getData());
        Long releaseId = release("wx0000000000000202").getWxMiniprgmReleaseId();
        // The release id belongs to 202, so withdrawing it for 203 fails and leaves 202 auditing.
        assertFalse(miniprgm.auditWithdraw(203L, releaseId).isSuccess());
        assertEquals("202=withdrawn", miniprgm.auditWithdraw(202L, releaseId).getData());
        // A second audit adds a fifth log entry, so the log below holds six.
        miniprgm.submitAudit("202", null);
        assertEquals("202=released", miniprgm.release("202", null).getData());

        WxMiniprgmReleaseVO released = release("wx0000000000000202");
        assertEquals("released", released.getReleaseState());
        assertEquals(13, released.getTemplateId());
        assertEquals(21L, released.getSysBrandId());
        assertEquals(List.of("committed", "uploaded", "auditing", "withdrawn", "auditing", "released"),
                miniprgm.getReleaseLogList(WxPublicConstants.MINI_PROGRAM_TYPE_PERSION, "wx0000000000000202", 1, 10).getData().getList().stream()
                        .map(WxMiniprgmReleaseLogVO::getReleaseState).collect(Collectors.toList()));
        // With 6 entries, page 2 of size 4 holds the last 2; a null type filters nothing.
        PageInfo<WxMiniprgmReleaseLogVO> secondPage = miniprgm.getReleaseLogList(null, "wx0000000000000202", 2, 4).getData();
        assertEquals(6, secondPage.getTotal());
        assertEquals(2, secondPage.getList().size());

        assertEquals("203=v2", miniprgm.revertVersionRelease("203", "v2").getData());
        assertEquals(0, miniprgm.getReleaseList(WxPublicConstants.MINI_PROGRAM_TYPE_PERSION, "wx0000000000000203", null, 1, 10).getData().getTotal());
        assertEquals("美妆/洗护", miniprgm.getCategory("wx0000000000000103").getData()
                .getJSONArray("category_list").getJSONObject(1).getString("second_class"));
    }

    @Test
    void toolsWorkOnTheMiniProgramsOwnState() throws Exception {
        miniprgm.submitCode("102", null, 41);
        // The code carries the appid and the latest committed template id as JSON, as read back by
        // scan.
        assertEquals("{\"appid\":\"wx0000000000000102\",\"templateId\":41}", scan(miniprgm.getTestQrCode("wx0000000000000102")));

        // The starting status isn't assumed: the switch answers the new one as a string, which the
        // release record and the openLive filter must then match.
        String live = miniprgm.switchLiveStatus("wx0000000000000102").getData();
        assertEquals(Boolean.valueOf(live), release("wx0000000000000102").getOpenLive());
        assertEquals(1, miniprgm.getReleaseList(null, "wx0000000000000102", Boolean.valueOf(live), 1, 10).getData().getTotal());
        assertEquals(String.valueOf(!Boolean.parseBoolean(live)), miniprgm.switchLiveStatus("wx0000000000000102").getData());

        // traceid and shortchainCode go into one query value, percent-encoded so that = becomes
        // %3D and & becomes %26.
        assertEquals("weixin://dl/business/?appid=wx0000000000000102&path=pages/index/index&query=traceid%3Dt-1%26shortchainCode%3Dsc",
                miniprgm.getSchemeByAppId("wx0000000000000102", "pages/index/index", "t-1", "sc").getData());
    }

    @Test
    void unknownAppidsAreRefused() {
        assertFalse(miniprgm.getWxPublicPOByAppId("wx-unknown").isSuccess());
        assertFalse(miniprgm.getSchemeByAppId("wx-unknown", null, null, null).isSuccess());
        // Unlike the two lookups above, the test QR code of an unknown appid comes back as HTTP
        // 404, which Feign raises as NotFound.
        assertThrows(FeignException.NotFound.class, () -> miniprgm.getTestQrCode("wx-unknown"));
    }

    /**
     * Takes the first release record of an appid and throws IndexOutOfBoundsException when there
     * is none.
     */
    private WxMiniprgmReleaseVO release(String appid) {
        return miniprgm.getReleaseList(null, appid, null, 1, 10).getData().getList().get(0);
    }
}
