/*
 * Tests QRCodeServiceFeign through a real Feign client against the service StandInTest starts,
 * judging each code by scanning its image with scan and comparing the decoded text. Parameter
 * codes must decode to the JSON of business type and code. URL codes must decode to their URL, and
 * mini program codes to a JSON of page path and scene. The last test checks that an unknown id and
 * bodies missing required fields come back unsuccessful rather than throwing.
 */
package com.quatatec.wechatfacade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.constants.QRCodeConstants;
import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.interfaces.QRCodeServiceFeign;
import com.quatatec.wechatfacade.models.vo.CreateMiniprgmQRCodeRequestJPGVO;
import com.quatatec.wechatfacade.models.vo.CreateQRCodeRequestVO;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateContainImgRequestVO;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateContainImgTemporaryRequestBO;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateMiniprgmCodeParam;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateRequestVO;
import com.quatatec.wechatfacade.models.vo.QrCoderReturnVo;
import com.quatatec.wechatfacade.models.vo.UrlMinaQRCodeCreateRequestVO;
import com.quatatec.wechatfacade.models.vo.UrlQRCodeCreateContainImgRequestVO;
import com.quatatec.wechatfacade.models.vo.UrlQRCodeCreateRequestVO;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class QRCodeServiceFeignTest extends StandInTest {

    /**
     * Expected content for the brand-11 mall mini program's index page with scene g=1001; three
     * different request types must all produce it.
     */
    private static final String BRAND_ONE_MALL = "{\"path\":\"pages/index/index\",\"scene\":\"g=1001\"}";

    @Autowired
    private QRCodeServiceFeign qrCode;

    @Test
    void parameterCodesScanToTheParameterStoredBehindThem() throws Exception {
        QRCodeCreateRequestVO request = new QRCodeCreateRequestVO();
        request.setSysBrandId(11L);
        request.setBusinessType(QRCodeConstants.QR_CODE_BUSINESS_TYPE_GUIDE);
        request.setBusinessCode("1001");
        String url = qrCode.createQRCode(request).getData();
        // Takes the digits before .png in the returned URL as the code's id, so a URL ending
        // /qrcode/37.png queries id 37.
        String param = qrCode.queryParam(Long.valueOf(url.replaceAll(".*/(\\d+)\\.png$", "$1"))).getData();
        assertEquals("{\"businessType\":\"guide\",\"businessCode\":\"1001\"}", param);
        // The image itself encodes the parameter JSON, not the numeric id, so scanning it yields
        // the same text queryParam returned.
        assertEquals(param, scan(url));

        QRCodeCreateContainImgRequestVO withImage = new QRCodeCreateContainImgRequestVO();
        withImage.setSysBrandId(21L);
        withImage.setBusinessType(QRCodeConstants.QR_CODE_BUSINESS_TYPE_STORE);
        withImage.setBusinessCode("S01");
        // No logo URL is set here, and the code still decodes to the stored parameter.
        assertEquals("{\"businessType\":\"store\",\"businessCode\":\"S01\"}", scan(qrCode.createQRCodeContainImg(withImage).getData()));

        QRCodeCreateContainImgTemporaryRequestBO temporary = new QRCodeCreateContainImgTemporaryRequestBO();
        temporary.setSysBrandId(11L);
        temporary.setBusinessType(QRCodeConstants.QR_CODE_BUSINESS_TYPE_CHANNEL);
        temporary.setBusinessCode("C9");
        assertEquals("{\"businessType\":\"channel\",\"businessCode\":\"C9\"}",
                scan(qrCode.createQRCodeContainImgTemporary(temporary).getData()));
    }

    @Test
    void urlCodesScanToTheirUrl() throws Exception {
        UrlQRCodeCreateRequestVO request = new UrlQRCodeCreateRequestVO();
        request.setUrl("https://shop.example.com/item?id=7");
        assertEquals(request.getUrl(), scan(qrCode.createUrlQRCode(request).getData()));

        UrlQRCodeCreateContainImgRequestVO withImage = new UrlQRCodeCreateContainImgRequestVO();
        withImage.setUrl("https://shop.example.com/coupon/3");
        withImage.setLogoImageUrl("https://shop.example.com/logo.png");
        assertEquals(withImage.getUrl(), scan(qrCode.createUrlQRCodeContainImg(withImage).getData()));
    }

    @Test
    void miniProgramCodesScanToTheirPathAndScene() throws Exception {
        UrlMinaQRCodeCreateRequestVO byAppid = new UrlMinaQRCodeCreateRequestVO();
        byAppid.setAppid("wx0000000000000102");
        byAppid.setPath("pages/member/card");
        byAppid.setScene("c=42");
        assertEquals("{\"path\":\"pages/member/card\",\"scene\":\"c=42\"}", scan(qrCode.createUrlMinaQRCode(byAppid).getData()));

        CreateMiniprgmQRCodeRequestJPGVO page = new CreateMiniprgmQRCodeRequestJPGVO();
        page.setSysBrandId(11L);
        page.setMiniProgramType(WxPublicConstants.MINI_PROGRAM_TYPE_MALL);
        page.setPath("pages/index/index");
        page.setScene("g=1001");
        // scan reads the image through ImageIO, so both calls on the same request are checked the
        // same way.
        assertEquals(BRAND_ONE_MALL, scan(qrCode.createMiniprgmQRCode(page).getData()));
        assertEquals(BRAND_ONE_MALL, scan(qrCode.createMiniprgmQRCodeJPG(page).getData()));

        QRCodeCreateMiniprgmCodeParam code = new QRCodeCreateMiniprgmCodeParam();
        code.setSysCompanyId(1L);
        code.setSysBrandId(11L);
        code.setMiniProgramType(WxPublicConstants.MINI_PROGRAM_TYPE_MALL);
        code.setPath("pages/index/index");
        code.setParam("g=1001");
        // Expiry is set to the current time; only the decoded content is asserted.
        code.setExpiredDate(new Date());
        assertEquals(BRAND_ONE_MALL, scan(qrCode.createMiniprgmCode(code).getData()));

        CreateQRCodeRequestVO request = new CreateQRCodeRequestVO();
        request.setSysBrandId(21L);
        request.setPath("pages/coupon/main");
        request.setParam("{\"couponId\":5}");
        request.setQrCodeSourceType(1);
        QrCoderReturnVo answer = qrCode.createQRCodeNew(request).getData();
        assertEquals("pages/coupon/main", answer.getAppletPath());
        assertEquals("{\"couponId\":5}", answer.getAppletParam());
        // The param JSON is placed into scene as a string, so its quotes appear escaped inside the
        // outer JSON.
        assertEquals("{\"path\":\"pages/coupon/main\",\"scene\":\"{\\\"couponId\\\":5}\"}", scan(answer.getQrCodeUrl()));
        request.setIsShowDomain(false);
        // With isShowDomain false the URL is only a path such as /qrcode/37.png, with no host, so
        // it is matched by pattern instead of scanned.
        assertTrue(qrCode.createQRCodeNew(request).getData().getQrCodeUrl().matches("/qrcode/\\d+\\.png"));
    }

    @Test
    void unknownIdsAndBodiesMissingARequiredFieldAreRefused() {
        // An id with no stored code gives an unsuccessful answer rather than null data.
        assertFalse(qrCode.queryParam(999_999L).isSuccess());

        QRCodeCreateRequestVO noBusinessCode = new QRCodeCreateRequestVO();
        noBusinessCode.setSysBrandId(11L);
        ResponseData<String> refused = qrCode.createQRCode(noBusinessCode);
        assertFalse(refused.isSuccess());
        // The refusal message starts with the failing field's name; the second argument prints the
        // message if the assertion fails.
        assertTrue(refused.getMessage().startsWith("businessCode"), refused.getMessage());

        CreateQRCodeRequestVO noPath = new CreateQRCodeRequestVO();
        noPath.setSysBrandId(11L);
        noPath.setQrCodeSourceType(1);
        // createQRCodeNew requires a path even when brand and source type are set.
        assertFalse(qrCode.createQRCodeNew(noPath).isSuccess());
    }
}
