/*
 * Drives the official-account Feign client against the service that StandInTest starts. It checks
 * that an access token stays the same until a brand-level request issues a new one, that accounts
 * are found by id, appid and brand, and that unknown ones get failed responses.
 */
package com.quatatec.wechatfacade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.interfaces.WxPublicServiceFeign;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
import com.quatatec.wechatfacade.models.vo.WxPublicVO;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class WxPublicServiceFeignTest extends StandInTest {

    @Autowired
    private WxPublicServiceFeign wxPublic;

    @Test
    void anAccountKeepsItsTokenUntilANewOneIsIssued() {
        // A token starts with its account's appid and a dot, and the same account gives the same
        // token whether asked by id or by appid.
        String token = wxPublic.getAccessTokenByPublicId(201L).getData();
        assertTrue(token.startsWith("wx0000000000000201."), token);
        assertEquals(token, wxPublic.getAccessTokenByAppId("wx0000000000000201").getData());

        // Asking by brand 21 and the public type issues a new token for account 201, which both
        // earlier lookups then answer.
        String refreshed = wxPublic.getAccessTokenBySysBrandIdAndMiniProgramType(null, 21L, WxPublicConstants.WX_PUBLIC_TYPE_PUBLIC, null).getData();
        assertNotEquals(token, refreshed);
        assertEquals(refreshed, wxPublic.getAccessTokenByPublicId(201L).getData());
        assertEquals(refreshed, wxPublic.getAccessTokenByAppId("wx0000000000000201").getData());
    }

    @Test
    void accountsAreLookedUpByIdAppidAndBrand() {
        assertEquals("wx0000000000000101", wxPublic.getWxPublicPOByPublicId(101L).getData().getAppid());
        assertEquals("wx0000000000000103", wxPublic.selectByPrimaryKey(103L).getData().getAppid());
        assertEquals(202L, wxPublic.getWxPublicPOByAppId("wx0000000000000202").getData().getWxPublicId());
        // Brand 21's accounts come back in the order 201, 202, 203, and the single-account lookup
        // below takes 201 of them.
        assertEquals(List.of(201L, 202L, 203L), wxPublic.getWxPublicListBySysBrandId(21L).getData()
                .stream().map(WxPublicPO::getWxPublicId).collect(Collectors.toList()));
        assertEquals(201L, wxPublic.getWxPublicBySysBrandId(21L).getData().getWxPublicId());
        assertEquals(103L, wxPublic.getMallBySysBrandId(11L).getData().getWxPublicId());
        assertEquals(202L, wxPublic.getWxPublicInfo(2L, null, WxPublicConstants.WX_PUBLIC_TYPE_MINI,
                WxPublicConstants.MINI_PROGRAM_TYPE_PERSION).getData().getWxPublicId());
        assertEquals("gh_000000000103", wxPublic.getOriginidBySysBrandIdAndType(11L, WxPublicConstants.WX_PUBLIC_TYPE_MINI,
                WxPublicConstants.MINI_PROGRAM_TYPE_MALL).getData());
        // Brand 99 has no such mini program and is dropped; the others keep the order of the input
        // list.
        assertEquals(List.of(21L, 11L), wxPublic.getAuthPersionMinigmBrandIdList(List.of(21L, 99L, 11L)).getData());

        WxPublicVO brand = new WxPublicVO();
        brand.setSysBrandId(11L);
        // getVipDispose answers true or false per brand: true for 11, and false for the unknown 99
        // rather than a failure.
        assertTrue(wxPublic.getVipDispose(brand).getData());
        brand.setSysBrandId(99L);
        assertFalse(wxPublic.getVipDispose(brand).getData());
    }

    @Test
    void unknownIdsAndAppidsAreRefused() {
        assertFalse(wxPublic.getAccessTokenByAppId("wx-unknown").isSuccess());
        assertFalse(wxPublic.getWxPublicPOByAppId("wx-unknown").isSuccess());
        assertFalse(wxPublic.selectByPrimaryKey(999L).isSuccess());
        assertFalse(wxPublic.getMallBySysBrandId(99L).isSuccess());
    }
}
