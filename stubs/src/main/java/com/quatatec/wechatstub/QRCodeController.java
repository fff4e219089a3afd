/*
 * Each create call stores the code's content through QrCodeStore, for the brand's official account
 * or mini program found through AccountStore, and answers the URL of the PNG that QrCodeStore
 * serves; createQRCodeNew may answer the bare path instead, and queryParam reads the content back
 * by id. The ContainImg and JPG variants reuse the plain calls, so whatever those requests add
 * over the plain ones is ignored.
 */
package com.quatatec.wechatstub;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.interfaces.QRCodeServiceFeign;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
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

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in of the WeChat service's QR-code controller: each code is made for the brand's account
 * that WeChat would make it with, its content kept by QrCodeStore and drawn there as a PNG.
 */
@RestController
@RequestMapping("${feign.client.wechat.path}/QRCode")
public class QRCodeController implements QRCodeServiceFeign {

    /** WeChat keeps a temporary QR code for 30 days at the most. */
    private static final long TEMPORARY_DAYS = 30;

    private final QrCodeStore qrCodes;

    private final AccountStore accounts;

    public QRCodeController(QrCodeStore qrCodes, AccountStore accounts) {
        this.qrCodes = qrCodes;
        this.accounts = accounts;
    }

    @Override
    public ResponseData<String> createQRCode(@Valid QRCodeCreateRequestVO request) {
        return officialAccountCode(request.getSysBrandId(), request.getBusinessType(), request.getBusinessCode(), null);
    }

    @Override
    public ResponseData<String> createQRCodeContainImg(@Valid QRCodeCreateContainImgRequestVO request) {
        return createQRCode(request);
    }

    @Override
    public ResponseData<String> createQRCodeContainImgTemporary(@Valid QRCodeCreateContainImgTemporaryRequestBO request) {
        Date expiredDate = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(TEMPORARY_DAYS));
        return officialAccountCode(request.getSysBrandId(), request.getBusinessType(), request.getBusinessCode(), expiredDate);
    }

    @Override
    public ResponseData<String> createUrlQRCode(@Valid UrlQRCodeCreateRequestVO request) {
        return ResponseData.success(QrCodeStore.url(qrCodes.save(null, request.getUrl(), null)));
    }

    @Override
    public ResponseData<String> createUrlQRCodeContainImg(@Valid UrlQRCodeCreateContainImgRequestVO request) {
        return createUrlQRCode(request);
    }

    @Override
    public ResponseData<String> createUrlMinaQRCode(@Valid UrlMinaQRCodeCreateRequestVO request) {
        return miniProgramCode(accounts.byAppid(request.getAppid()), request.getPath(), request.getScene(), null);
    }

    @Override
    public ResponseData<String> createMiniprgmQRCode(@Valid CreateMiniprgmQRCodeRequestVO request) {
        return miniProgramCode(miniProgram(null, request.getSysBrandId(), request.getMiniProgramType()),
                request.getPath(), request.getScene(), null);
    }

    @Override
    public ResponseData<String> createMiniprgmQRCodeJPG(@Valid CreateMiniprgmQRCodeRequestJPGVO request) {
        return createMiniprgmQRCode(request);
    }

    @Override
    public ResponseData<String> createMiniprgmCode(@Valid QRCodeCreateMiniprgmCodeParam request) {
        return miniProgramCode(miniProgram(request.getSysCompanyId(), request.getSysBrandId(), request.getMiniProgramType()),
                request.getPath(), request.getParam(), request.getExpiredDate());
    }

    @Override
    public ResponseData<String> queryParam(Long id) {
        return ResponseData.success(qrCodes.get(id).getParam());
    }

    @Override
    public ResponseData<QrCoderReturnVo> createQRCodeNew(@Valid CreateQRCodeRequestVO request) {
        WxPublicPO account = accounts.find(request.getSysCompanyId(), request.getSysBrandId(), request.getWxPublicType(),
                WxPublicConstants.WX_PUBLIC_TYPE_MINI.equals(request.getWxPublicType()) ? request.getMiniProgramType() : null);
        String path = qrCodes.save(account, pathAndScene(request.getPath(), request.getParam()), request.getExpiredDate());
        QrCoderReturnVo answer = new QrCoderReturnVo();
        answer.setQrCodeUrl(Boolean.FALSE.equals(request.getIsShowDomain()) ? path : QrCodeStore.url(path));
        answer.setAppletPath(request.getPath());
        answer.setAppletParam(request.getParam());
        return ResponseData.success(answer);
    }

    private ResponseData<String> officialAccountCode(Long sysBrandId, String businessType, String businessCode, Date expiredDate) {
        WxPublicPO account = accounts.find(null, sysBrandId, WxPublicConstants.WX_PUBLIC_TYPE_PUBLIC, null);
        String param = new JSONObject(true).fluentPut("businessType", businessType).fluentPut("businessCode", businessCode).toJSONString();
        return ResponseData.success(QrCodeStore.url(qrCodes.save(account, param, expiredDate)));
    }

    private WxPublicPO miniProgram(Long sysCompanyId, Long sysBrandId, String miniProgramType) {
        return accounts.find(sysCompanyId, sysBrandId, WxPublicConstants.WX_PUBLIC_TYPE_MINI, miniProgramType);
    }

    private ResponseData<String> miniProgramCode(WxPublicPO account, String path, String scene, Date expiredDate) {
        return ResponseData.success(QrCodeStore.url(qrCodes.save(account, pathAndScene(path, scene), expiredDate)));
    }

    private static String pathAndScene(String path, String scene) {
        return new JSONObject(true).fluentPut("path", path).fluentPut("scene", scene).toJSONString();
    }
}
