/*
 * Reads accounts and per-appid category JSON once from the classpath file accounts.json; each
 * lookup filters that list, and a miss throws NoSuchElementException, which
 * StandInExceptionHandler turns into a failed response.
 */
package com.quatatec.wechatstub;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatatec.wechatfacade.models.po.WxPublicPO;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * Stand-in of the WeChat service: its official accounts and mini programs, read from accounts.json
 * (two brands, each with an official account, a personal-center and a mall mini program) with
 * the categories of each mini program, and kept in memory.
 */
@Component
public class AccountStore {

    private final AccountData data;

    public AccountStore(ObjectMapper objectMapper) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/accounts.json")) {
            data = objectMapper.readValue(in, AccountData.class);
        }
    }

    public WxPublicPO byId(Long wxPublicId) {
        return one(account -> account.getWxPublicId().equals(wxPublicId), "wxPublicId " + wxPublicId);
    }

    public WxPublicPO byAppid(String appid) {
        return one(account -> account.getAppid().equals(appid), "appid " + appid);
    }

    public WxPublicPO byOriginid(String originid) {
        return one(account -> account.getOriginid().equals(originid), "originid " + originid);
    }

    private WxPublicPO one(Predicate<WxPublicPO> predicate, String what) {
        return data.accounts.stream().filter(predicate).findFirst()
                .orElseThrow(() -> new NoSuchElementException("unknown " + what));
    }

    /** The accounts that match every filter given; a null filter matches all. */
    public List<WxPublicPO> list(Long sysCompanyId, Long sysBrandId, String wxPublicType, String miniProgramType) {
        return data.accounts.stream()
                .filter(account -> sysCompanyId == null || sysCompanyId.equals(account.getSysCompanyId()))
                .filter(account -> sysBrandId == null || sysBrandId.equals(account.getSysBrandId()))
                .filter(account -> wxPublicType == null || wxPublicType.equals(account.getWxPublicType()))
                .filter(account -> miniProgramType == null || miniProgramType.equals(account.getMiniProgramType()))
                .collect(Collectors.toList());
    }

    public WxPublicPO find(Long sysCompanyId, Long sysBrandId, String wxPublicType, String miniProgramType) {
        return list(sysCompanyId, sysBrandId, wxPublicType, miniProgramType).stream().findFirst()
                .orElseThrow(() -> new NoSuchElementException("no account of company " + sysCompanyId + ", brand "
                        + sysBrandId + ", type " + wxPublicType + ", mini program type " + miniProgramType));
    }

    public JSONObject categories(String appid) {
        return Optional.ofNullable(data.categories.get(appid))
                .orElseThrow(() -> new NoSuchElementException("no categories for appid " + appid));
    }

    @Data
    static class AccountData {
        private List<WxPublicPO> accounts;
        private Map<String, JSONObject> categories;
    }
}
