/*
 * Starts a Spring Boot context with the Feign clients of the interfaces package enabled, takes
 * each client bean from it and makes one pass over the QR code, user authorization, mini program
 * and account calls, printing each answer. Results chain from call to call. The guide code's URL
 * yields the id for queryParam, and the session id from byCode feeds the user-info and phone
 * requests. The session key from wxCodeResolve encrypts the group data for decryptOpengid, and the
 * id returned by addMiniTemplate is looked up again.
 */
package com.quatatec.example;

import com.alibaba.fastjson.JSON;
import com.quatatec.wechatfacade.constants.QRCodeConstants;
import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.interfaces.QRCodeServiceFeign;
import com.quatatec.wechatfacade.interfaces.UserAuthorizationFeign;
import com.quatatec.wechatfacade.interfaces.WxMiniprgmServiceFeign;
import com.quatatec.wechatfacade.interfaces.WxPublicServiceFeign;
import com.quatatec.wechatfacade.models.po.WxMiniprgmTemplate;
import com.quatatec.wechatfacade.models.vo.DecryptOpengidRequestVO;
import com.quatatec.wechatfacade.models.vo.QRCodeCreateRequestVO;
import com.quatatec.wechatfacade.models.vo.UrlQRCodeCreateRequestVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetPhoneNumberRequestVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetUserInfoRequestVO;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * A caller of the facade, as a service that uses it would be: it enables the facade's clients and
 * calls the WeChat service by the name in application.properties, makes a few calls, prints their
 * answers and ends.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.quatatec.wechatfacade.interfaces")
public class ExampleApplication {

    /**
     * Declared to throw Exception because the Cipher calls below raise checked exceptions; any
     * failure ends the run with a stack trace.
     */
    public static void main(String[] args) throws Exception {
        // try-with-resources closes the context once the calls are done, so the program exits
        // instead of staying up as a service.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            QRCodeServiceFeign qrCode = context.getBean(QRCodeServiceFeign.class);
            QRCodeCreateRequestVO guideCode = new QRCodeCreateRequestVO();
            guideCode.setSysBrandId(11L);
            guideCode.setBusinessType(QRCodeConstants.QR_CODE_BUSINESS_TYPE_GUIDE);
            guideCode.setBusinessCode("1001");
            String guideCodeUrl = qrCode.createQRCode(guideCode).getData();
            System.out.println("guide QR code: " + guideCodeUrl);
            // The regex keeps the digits of the last path segment before .png, so a URL ending in
            // /qrcode/37.png gives 37, which queryParam takes as the code's id; a URL without that
            // ending is left whole and Long.valueOf throws NumberFormatException.
            System.out.println("its parameter: " + qrCode.queryParam(Long.valueOf(guideCodeUrl.replaceAll(".*/(\\d+)\\.png$", "$1"))).getData());
            UrlQRCodeCreateRequestVO urlCode = new UrlQRCodeCreateRequestVO();
            urlCode.setUrl("https://www.example.com/coupon?id=7");
            System.out.println("url QR code: " + qrCode.createUrlQRCode(urlCode).getData());

            UserAuthorizationFeign userAuthorization = context.getBean(UserAuthorizationFeign.class);
            String appid = "wx0000000000000102";
            // byCode trades the login code and appid for a session id; the two request objects
            // below carry only that id, so this call must come first.
            String session = userAuthorization.byCode("login-code-alice", appid).getData();
            System.out.println("session: " + session);
            UserAuthorizationGetUserInfoRequestVO userInfo = new UserAuthorizationGetUserInfoRequestVO();
            userInfo.setQuatatecSessionId(session);
            System.out.println("user: " + JSON.toJSONString(userAuthorization.getUserInfoYw(userInfo).getData()));
            UserAuthorizationGetPhoneNumberRequestVO phone = new UserAuthorizationGetPhoneNumberRequestVO();
            phone.setQuatatecSessionId(session);
            System.out.println("phone number: " + userAuthorization.getPhoneNumber(phone).getData().getPhoneNumber());
            // the group data as the mini program hands it on: encrypted by WeChat with the user's session key
            String sessionKey = userAuthorization.wxCodeResolve("login-code-alice", appid).getData().getSessionKey();
            // AES in CBC mode needs a 16-byte IV, which these 16 ASCII characters give; it is sent
            // Base64-encoded with the data.
            byte[] iv = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The Base64-decoded session key is the AES key; the service decrypts with the key it
            // resolves from the code and appid, so those passed to decryptOpengid must be the ones
            // used to fetch this key.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(sessionKey), "AES"), new IvParameterSpec(iv));
            String encryptedData = Base64.getEncoder().encodeToString(cipher.doFinal("{\"opengid\":\"G-example\"}".getBytes(StandardCharsets.UTF_8)));
            System.out.println("opengid: " + userAuthorization.decryptOpengid(new DecryptOpengidRequestVO("login-code-alice", appid,
                    Base64.getEncoder().encodeToString(iv), encryptedData)).getData().getOpengid());

            WxMiniprgmServiceFeign miniprgm = context.getBean(WxMiniprgmServiceFeign.class);
            System.out.println("mini program: " + JSON.toJSONString(miniprgm.getWxPublicPOByAppId(appid).getData()));
            WxMiniprgmTemplate template = new WxMiniprgmTemplate();
            template.setTemplateId(8);
            template.setUserVersion("1.0.8");
            template.setUserDesc("example");
            template.setMiniProgramType(WxPublicConstants.MINI_PROGRAM_TYPE_PERSION);
            // The answer's data is parsed as the id of the stored template and used for the lookup
            // on the next line.
            Long templateId = Long.valueOf(miniprgm.addMiniTemplate(template).getData());
            System.out.println("template: " + JSON.toJSONString(miniprgm.findMiniTemplate(templateId).getData()));
            // submitCode gets the WeChat template id set above (8), not the stored id from
            // addMiniTemplate.
            System.out.println("release state changed: " + miniprgm.submitCode("102", null, template.getTemplateId()).getData());

            WxPublicServiceFeign wxPublic = context.getBean(WxPublicServiceFeign.class);
            System.out.println("account: " + JSON.toJSONString(wxPublic.getWxPublicPOByPublicId(101L).getData()));
            System.out.println("access token: " + wxPublic.getAccessTokenByPublicId(101L).getData());
        }
    }
}
