/*
 * Exercises UserAuthorizationFeign against the service StandInTest starts. Login codes open
 * sessions for one appid only, and sessions and codes resolve to user info and phone numbers.
 * Group data encrypted by the test must be decrypted by the service. The opengid test encrypts
 * with the same Base64 session key that wxCodeResolve must return for the login code, so both
 * tests change together if that key does.
 */
package com.quatatec.wechatfacade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.interfaces.UserAuthorizationFeign;
import com.quatatec.wechatfacade.models.vo.DecryptOpengidRequestVO;
import com.quatatec.wechatfacade.models.vo.DecryptOpengidResponseVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetPhoneNumberRequestVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetUserInfoRequestVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetUserInfoResponseVO;
import com.quatatec.wechatfacade.models.vo.WxCodeResolveVo;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class UserAuthorizationFeignTest extends StandInTest {

    private static final String APPID = "wx0000000000000102";

    @Autowired
    private UserAuthorizationFeign userAuthorization;

    @Test
    void loginCodeOpensASessionOfItsUser() {
        // The session id's value is opaque; only a non-blank string is required.
        assertFalse(userAuthorization.byCode("login-code-alice", APPID).getData().isBlank());
        WxCodeResolveVo resolved = userAuthorization.wxCodeResolve("login-code-alice", APPID).getData();
        assertEquals("o-alice-102", resolved.getOpenid());
        // This key is also the AES key in the opengid test, so both must change together.
        assertEquals("a2A4XB4wTXTxmSGcVJGyXa==", resolved.getSessionKey());
    }

    @Test
    void userInfoIsTheSessionsOrTheCodesUser() {
        UserAuthorizationGetUserInfoRequestVO request = new UserAuthorizationGetUserInfoRequestVO();
        request.setQuatatecSessionId(userAuthorization.byCode("login-code-bob", APPID).getData());
        UserAuthorizationGetUserInfoResponseVO user = userAuthorization.getUserInfo(request).getData();
        assertEquals("o-bob-102", user.getOpenid());
        assertEquals("u-bob", user.getUnionid());
        assertEquals("u-bob", userAuthorization.getUserInfoYw(request).getData().getUnionid());
        // A code issued for another appid, passed with that appid, resolves directly without a
        // session.
        assertEquals("u-carol", userAuthorization.getUserInfoByCode("login-code-carol", "wx0000000000000202").getData().getUnionid());
    }

    @Test
    void phoneNumberIsTheSessionsOrThePhoneCodesUser() {
        UserAuthorizationGetPhoneNumberRequestVO request = new UserAuthorizationGetPhoneNumberRequestVO();
        request.setQuatatecSessionId(userAuthorization.byCode("login-code-alice", APPID).getData());
        assertEquals("13800000001", userAuthorization.getPhoneNumber(request).getData().getPhoneNumber());

        UserAuthorizationGetPhoneNumberRequestVO byPhoneCode = new UserAuthorizationGetPhoneNumberRequestVO();
        byPhoneCode.setAppid(APPID);
        byPhoneCode.setPhoneCode("phone-code-bob");
        // getPhoneNumberNew takes the phone code and appid instead of a session id.
        assertEquals("13800000002", userAuthorization.getPhoneNumberNew(byPhoneCode).getData().getPhoneNumber());
    }

    @Test
    void opengidIsDecryptedWithTheCodesSessionKey() throws Exception {
        // CBC needs a 16-byte IV; these 16 ASCII characters give exactly that, and the request
        // carries it Base64-encoded.
        byte[] iv = "iv-of-the-group!".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode("a2A4XB4wTXTxmSGcVJGyXa=="), "AES"),
                new IvParameterSpec(iv));
        // The plaintext also carries a watermark with the appid; only opengid is asserted.
        byte[] encrypted = cipher.doFinal("{\"opengid\":\"G-0042\",\"watermark\":{\"appid\":\"wx0000000000000102\"}}"
                .getBytes(StandardCharsets.UTF_8));
        DecryptOpengidRequestVO request = new DecryptOpengidRequestVO("login-code-alice", APPID,
                Base64.getEncoder().encodeToString(iv), Base64.getEncoder().encodeToString(encrypted));
        assertEquals("G-0042", userAuthorization.decryptOpengid(request).getData().getOpengid());

        // Another login code resolves to another session key, so decrypting the same bytes must be
        // refused.
        request.setCode("login-code-bob");
        assertFalse(userAuthorization.decryptOpengid(request).isSuccess());
    }

    @Test
    void unknownCodesSessionsAndEmptyDecryptFieldsAreRefused() {
        // A code is valid only with the appid it belongs to.
        assertFalse(userAuthorization.byCode("login-code-alice", "wx0000000000000202").isSuccess());
        assertFalse(userAuthorization.wxCodeResolve("no-such-code", APPID).isSuccess());
        UserAuthorizationGetUserInfoRequestVO noSession = new UserAuthorizationGetUserInfoRequestVO();
        noSession.setQuatatecSessionId("no-such-session");
        assertFalse(userAuthorization.getUserInfo(noSession).isSuccess());

        ResponseData<DecryptOpengidResponseVO> refused = userAuthorization.decryptOpengid(
                DecryptOpengidRequestVO.builder().code("login-code-alice").appId(APPID).iv("").encryptedData("AAAA").build());
        assertFalse(refused.isSuccess());
        assertTrue(refused.getMessage().contains("iv不允许为空"), refused.getMessage());
    }
}
