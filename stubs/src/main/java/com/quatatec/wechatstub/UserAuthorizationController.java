/*
 * Finds users of users.json by appid and login code, and a code is never used up, so it resolves
 * the same user each time, unlike WeChat, where a login code is valid once. byCode opens a session
 * under a random UUID, which getUserInfo and getPhoneNumber then need, while getPhoneNumberNew,
 * getUserInfoByCode and wxCodeResolve look the user up directly. decryptOpengid decrypts with the
 * Base64 session key of the code's user and answers a failed response when the data, iv or key
 * doesn't fit.
 */
package com.quatatec.wechatstub;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.interfaces.UserAuthorizationFeign;
import com.quatatec.wechatfacade.models.vo.DecryptOpengidRequestVO;
import com.quatatec.wechatfacade.models.vo.DecryptOpengidResponseVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetPhoneNumberRequestVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetPhoneNumberResponseVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetUserInfoRequestVO;
import com.quatatec.wechatfacade.models.vo.UserAuthorizationGetUserInfoResponseVO;
import com.quatatec.wechatfacade.models.vo.WxCodeResolveVo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.validation.Valid;

import lombok.Data;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in of the WeChat service's sign-in controller, over the WeChat users of users.json in place
 * of WeChat's own sign-in: a login code opens a session of its user, kept in memory.
 */
@RestController
@RequestMapping("${feign.client.wechat.path}/userAuthorization")
public class UserAuthorizationController implements UserAuthorizationFeign {

    private final List<WechatUser> users;

    private final Map<String, WechatUser> sessions = new ConcurrentHashMap<>();

    public UserAuthorizationController(ObjectMapper objectMapper) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/users.json")) {
            users = objectMapper.readValue(in, new TypeReference<List<WechatUser>>() { });
        }
    }

    @Override
    public ResponseData<String> byCode(String code, String appid) {
        String quatatecSessionId = UUID.randomUUID().toString();
        sessions.put(quatatecSessionId, byLoginCode(code, appid));
        return ResponseData.success(quatatecSessionId);
    }

    @Override
    public ResponseData<WxCodeResolveVo> wxCodeResolve(String code, String appid) {
        WechatUser user = byLoginCode(code, appid);
        WxCodeResolveVo answer = new WxCodeResolveVo();
        answer.setOpenid(user.getOpenid());
        answer.setSessionKey(user.getSessionKey());
        return ResponseData.success(answer);
    }

    @Override
    public ResponseData<UserAuthorizationGetUserInfoResponseVO> getUserInfo(UserAuthorizationGetUserInfoRequestVO request) {
        return ResponseData.success(userInfo(session(request.getQuatatecSessionId())));
    }

    @Override
    public ResponseData<UserAuthorizationGetUserInfoResponseVO> getUserInfoYw(UserAuthorizationGetUserInfoRequestVO request) {
        return getUserInfo(request);
    }

    @Override
    public ResponseData<UserAuthorizationGetPhoneNumberResponseVO> getPhoneNumber(UserAuthorizationGetPhoneNumberRequestVO request) {
        return ResponseData.success(phoneNumber(session(request.getQuatatecSessionId())));
    }

    @Override
    public ResponseData<UserAuthorizationGetPhoneNumberResponseVO> getPhoneNumberNew(UserAuthorizationGetPhoneNumberRequestVO request) {
        return ResponseData.success(phoneNumber(user(u -> u.getAppid().equals(request.getAppid())
                && u.getPhoneCode().equals(request.getPhoneCode()), "phone code " + request.getPhoneCode())));
    }

    @Override
    public ResponseData<UserAuthorizationGetUserInfoResponseVO> getUserInfoByCode(String code, String appid) {
        return ResponseData.success(userInfo(byLoginCode(code, appid)));
    }

    /** Decrypts encryptedData as WeChat encrypts it: AES-128-CBC, PKCS#7 padding, the user's session key. */
    @Override
    public ResponseData<DecryptOpengidResponseVO> decryptOpengid(@Valid DecryptOpengidRequestVO request) {
        byte[] key = Base64.getDecoder().decode(byLoginCode(request.getCode(), request.getAppId()).getSessionKey());
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(request.getIv())));
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(request.getEncryptedData())), StandardCharsets.UTF_8);
            return ResponseData.success(new DecryptOpengidResponseVO(JSON.parseObject(json).getString("opengid")));
        } catch (GeneralSecurityException | IllegalArgumentException | com.alibaba.fastjson.JSONException e) {
            return ResponseData.fail("encryptedData can't be decrypted: " + e.getMessage());
        }
    }

    private WechatUser byLoginCode(String code, String appid) {
        return user(u -> u.getAppid().equals(appid) && u.getCode().equals(code), "code " + code + " of appid " + appid);
    }

    private WechatUser user(Predicate<WechatUser> predicate, String what) {
        return users.stream().filter(predicate).findFirst().orElseThrow(() -> new NoSuchElementException("unknown " + what));
    }

    private WechatUser session(String quatatecSessionId) {
        return Optional.ofNullable(quatatecSessionId).map(sessions::get)
                .orElseThrow(() -> new NoSuchElementException("unknown quatatecSessionId " + quatatecSessionId));
    }

    private static UserAuthorizationGetUserInfoResponseVO userInfo(WechatUser user) {
        UserAuthorizationGetUserInfoResponseVO answer = new UserAuthorizationGetUserInfoResponseVO();
        answer.setAppid(user.getAppid());
        answer.setOpenid(user.getOpenid());
        answer.setUnionid(user.getUnionid());
        return answer;
    }

    private static UserAuthorizationGetPhoneNumberResponseVO phoneNumber(WechatUser user) {
        UserAuthorizationGetPhoneNumberResponseVO answer = new UserAuthorizationGetPhoneNumberResponseVO();
        answer.setPhoneNumber(user.getPhoneNumber());
        return answer;
    }

    /** One WeChat user of users.json. */
    @Data
    static class WechatUser {
        private String appid;
        private String code;
        private String openid;
        private String unionid;
        private String sessionKey;
        private String phoneCode;
        private String phoneNumber;
    }
}
