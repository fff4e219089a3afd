package com.quatatec.wechatstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatatec.utils.responseinfo.PageInfo;
import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.interfaces.WxMiniprgmServiceFeign;
import com.quatatec.wechatfacade.models.po.WxMiniprgmRelease;
import com.quatatec.wechatfacade.models.po.WxMiniprgmTemplate;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
import com.quatatec.wechatfacade.models.vo.WxMiniprgmReleaseLogVO;
import com.quatatec.wechatfacade.models.vo.WxMiniprgmReleaseVO;
import com.quatatec.wechatfacade.models.vo.WxMiniprgmTemplateVO;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.BeanUtils;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Stand-in of the WeChat service's mini-program controller, over the accounts of AccountStore:
 * code templates, each mini program's current release and the log of every release change are
 * kept in memory, in place of WeChat's third-party platform.
 */
@RestController
@RequestMapping("${feign.client.wechat.path}/wxMiniprgm")
public class WxMiniprgmController implements WxMiniprgmServiceFeign {

    private final AccountStore accounts;

    private final QrCodeStore qrCodes;

    private final Map<Long, WxMiniprgmTemplate> templates = new ConcurrentHashMap<>();

    /** Each mini program's current release, by wxPublicId. */
    private final Map<Long, WxMiniprgmRelease> releases = new ConcurrentHashMap<>();

    private final List<WxMiniprgmReleaseLogVO> releaseLog = new CopyOnWriteArrayList<>();

    private final AtomicLong ids = new AtomicLong();

    public WxMiniprgmController(AccountStore accounts, QrCodeStore qrCodes) {
        this.accounts = accounts;
        this.qrCodes = qrCodes;
    }

    @Override
    public ResponseData<WxPublicPO> getWxPublicPOByAppId(String appid) {
        return ResponseData.success(accounts.byAppid(appid));
    }

    /** An account jumps to its brand's personal-center mini program. */
    @Override
    public ResponseData<WxPublicPO> getJumpMiniprgm(String appid) {
        return ResponseData.success(accounts.find(null, accounts.byAppid(appid).getSysBrandId(),
                WxPublicConstants.WX_PUBLIC_TYPE_MINI, WxPublicConstants.MINI_PROGRAM_TYPE_PERSION));
    }

    @Override
    public ResponseData<Integer> uploadCode(Long wxPublicId, Integer templateId, String releaseState) {
        change(wxPublicId, templateId, releaseState);
        return ResponseData.success(1);
    }

    @Override
    public ResponseData<String> addMiniTemplate(WxMiniprgmTemplate wxMiniprgmTemplate) {
        wxMiniprgmTemplate.setWxMiniprgmTemplateId(ids.incrementAndGet());
        templates.put(wxMiniprgmTemplate.getWxMiniprgmTemplateId(), wxMiniprgmTemplate);
        return ResponseData.success(wxMiniprgmTemplate.getWxMiniprgmTemplateId().toString());
    }

    @Override
    public ResponseData<String> updateMiniTemplate(WxMiniprgmTemplate wxMiniprgmTemplate) {
        template(wxMiniprgmTemplate.getWxMiniprgmTemplateId());
        templates.put(wxMiniprgmTemplate.getWxMiniprgmTemplateId(), wxMiniprgmTemplate);
        return ResponseData.success(wxMiniprgmTemplate.getWxMiniprgmTemplateId().toString());
    }

    @Override
    public ResponseData<String> deleteMiniTemplate(Long wxMiniprgmTemplateId) {
        template(wxMiniprgmTemplateId);
        templates.remove(wxMiniprgmTemplateId);
        return ResponseData.success(wxMiniprgmTemplateId.toString());
    }

    @Override
    public ResponseData<WxMiniprgmTemplateVO> findMiniTemplate(Long wxMiniprgmTemplateId) {
        WxMiniprgmTemplateVO answer = new WxMiniprgmTemplateVO();
        BeanUtils.copyProperties(template(wxMiniprgmTemplateId), answer);
        return ResponseData.success(answer);
    }

    @Override
    public ResponseData<List<WxMiniprgmTemplate>> getMiniTemplateList(String conditions, String miniProgramType) {
        return ResponseData.success(templates.values().stream()
                .filter(t -> miniProgramType == null || miniProgramType.equals(t.getMiniProgramType()))
                .filter(t -> contains(conditions, t.getUserVersion(), t.getUserDesc()))
                .collect(Collectors.toList()));
    }

    @Override
    public ResponseData<PageInfo<WxMiniprgmReleaseVO>> getReleaseList(String miniProgramType, String conditions, Boolean openLive,
                                                                      int pageNumber, int pageSize) {
        return ResponseData.success(page(releases.values().stream().map(r -> join(r, new WxMiniprgmReleaseVO()))
                .filter(r -> openLive == null || openLive.equals(r.getOpenLive())), miniProgramType, conditions, pageNumber, pageSize));
    }

    @Override
    public ResponseData<String> submitCode(String publicIdBatch, String releaseState, Integer templateId) {
        return changeBatch(publicIdBatch, templateId, releaseState, "committed");
    }

    @Override
    public ResponseData<String> submitAudit(String publicIdBatch, String releaseState) {
        return changeBatch(publicIdBatch, null, releaseState, "auditing");
    }

    /** The body names the mini program by its appid. */
    @Override
    public ResponseData<JSONObject> getCategory(@RequestBody String param) {
        return ResponseData.success(accounts.categories(param.trim()));
    }

    @Override
    public ResponseData<String> release(String publicIdBatch, String releaseState) {
        return changeBatch(publicIdBatch, null, releaseState, "released");
    }

    @Override
    public ResponseData<String> revertVersionRelease(String publicIdBatch, String releaseState) {
        return changeBatch(publicIdBatch, null, releaseState, "reverted");
    }

    @Override
    public ResponseData<PageInfo<WxMiniprgmReleaseLogVO>> getReleaseLogList(String miniProgramType, String conditions,
                                                                            int pageNumber, int pageSize) {
        return ResponseData.success(page(releaseLog.stream(), miniProgramType, conditions, pageNumber, pageSize));
    }

    /** The experience code of the mini program's current template, drawn by QrCodeStore. */
    @Override
    public String getTestQrCode(String appid) {
        try {
            WxPublicPO account = accounts.byAppid(appid);
            WxMiniprgmRelease release = current(account.getWxPublicId());
            String param = new JSONObject(true).fluentPut("appid", appid).fluentPut("templateId", release.getTemplateId()).toJSONString();
            return QrCodeStore.url(qrCodes.save(account, param, null));
        } catch (NoSuchElementException e) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, e.getMessage());
        }
    }

    @Override
    public ResponseData<String> auditWithdraw(Long wxPublicId, Long wxMiniprgmReleaseId) {
        if (!current(wxPublicId).getWxMiniprgmReleaseId().equals(wxMiniprgmReleaseId)) {
            return ResponseData.fail("release " + wxMiniprgmReleaseId + " is not the one of wxPublicId " + wxPublicId);
        }
        return ResponseData.success(change(wxPublicId, null, "withdrawn"));
    }

    @Override
    public ResponseData<String> switchLiveStatus(String appid) {
        WxPublicPO account = accounts.byAppid(appid);
        account.setOpenLive(!Boolean.TRUE.equals(account.getOpenLive()));
        return ResponseData.success(account.getOpenLive().toString());
    }

    @Override
    public ResponseData<String> getSchemeByAppId(String appId, String appUrl, String traceid, String shortchainCode) {
        accounts.byAppid(appId);
        String query = UriComponentsBuilder.newInstance().queryParamIfPresent("traceid", Optional.ofNullable(traceid))
                .queryParamIfPresent("shortchainCode", Optional.ofNullable(shortchainCode)).build().getQuery();
        return ResponseData.success(UriComponentsBuilder.fromUriString("weixin://dl/business/").queryParam("appid", appId)
                .queryParamIfPresent("path", Optional.ofNullable(appUrl)).queryParamIfPresent("query", Optional.ofNullable(query))
                .encode().build().toUriString());
    }

    @Override
    public ResponseData<List<Map<String, Object>>> getAppByBrandAndCompany(Long sysCompanyId, Long sysBrandId) {
        return ResponseData.success(accounts.list(sysCompanyId, sysBrandId, WxPublicConstants.WX_PUBLIC_TYPE_MINI, null).stream()
                .<Map<String, Object>>map(account -> (JSONObject) JSON.toJSON(account)).collect(Collectors.toList()));
    }

    @Override
    public ResponseData<List<WxPublicPO>> getPersionAppByBrandList(List<Long> brandIds) {
        return ResponseData.success(accounts.list(null, null, WxPublicConstants.WX_PUBLIC_TYPE_MINI,
                WxPublicConstants.MINI_PROGRAM_TYPE_PERSION).stream()
                .filter(account -> brandIds.contains(account.getSysBrandId())).collect(Collectors.toList()));
    }

    private WxMiniprgmTemplate template(Long wxMiniprgmTemplateId) {
        return Optional.ofNullable(wxMiniprgmTemplateId).map(templates::get)
                .orElseThrow(() -> new NoSuchElementException("unknown wxMiniprgmTemplateId " + wxMiniprgmTemplateId));
    }

    private WxMiniprgmRelease current(Long wxPublicId) {
        return Optional.ofNullable(releases.get(accounts.byId(wxPublicId).getWxPublicId()))
                .orElseThrow(() -> new NoSuchElementException("no code submitted for wxPublicId " + wxPublicId));
    }

    private ResponseData<String> changeBatch(String publicIdBatch, Integer templateId, String releaseState, String defaultState) {
        String state = releaseState == null ? defaultState : releaseState;
        return ResponseData.success(Arrays.stream(Optional.ofNullable(publicIdBatch).orElse("").split(","))
                .filter(id -> !id.isBlank()).map(id -> change(Long.valueOf(id.trim()), templateId, state))
                .collect(Collectors.joining(",")));
    }

    /**
     * Sets the state of the mini program's release, and its template where one is given (a code
     * submission opens the release), logs the change and answers it as wxPublicId=state.
     */
    private String change(Long wxPublicId, Integer templateId, String releaseState) {
        WxMiniprgmRelease release = templateId == null ? current(wxPublicId)
                : releases.computeIfAbsent(accounts.byId(wxPublicId).getWxPublicId(), id -> {
                    WxMiniprgmRelease opened = new WxMiniprgmRelease();
                    opened.setWxMiniprgmReleaseId(ids.incrementAndGet());
                    opened.setWxPublicId(id);
                    return opened;
                });
        if (templateId != null) {
            release.setTemplateId(templateId);
        }
        release.setReleaseState(releaseState);
        release.setModifiedDate(new Date());
        WxMiniprgmReleaseLogVO logged = join(release, new WxMiniprgmReleaseLogVO());
        logged.setWxMiniprgmReleaseLogId(ids.incrementAndGet());
        releaseLog.add(logged);
        return wxPublicId + "=" + releaseState;
    }

    /** The release with its account's appid, name, brand and live component. */
    private <T extends WxMiniprgmReleaseVO> T join(WxMiniprgmRelease release, T answer) {
        WxPublicPO account = accounts.byId(release.getWxPublicId());
        BeanUtils.copyProperties(release, answer);
        answer.setAppid(account.getAppid());
        answer.setNickName(account.getNickName());
        answer.setSysBrandId(account.getSysBrandId());
        answer.setOpenLive(account.getOpenLive());
        return answer;
    }

    private <T extends WxMiniprgmReleaseVO> PageInfo<T> page(Stream<T> rows, String miniProgramType, String conditions,
                                                           int pageNumber, int pageSize) {
        List<T> matched = rows.filter(r -> miniProgramType == null
                        || miniProgramType.equals(accounts.byId(r.getWxPublicId()).getMiniProgramType()))
                .filter(r -> contains(conditions, r.getAppid(), r.getNickName())).collect(Collectors.toList());
        PageInfo<T> page = new PageInfo<>();
        page.setPageNumber(pageNumber);
        page.setPageSize(pageSize);
        page.setTotal(matched.size());
        page.setList(matched.stream().skip((long) Math.max(pageNumber - 1, 0) * pageSize).limit(pageSize).collect(Collectors.toList()));
        return page;
    }

    /** True when there are no conditions, or one of the values contains them. */
    private static boolean contains(String conditions, String... values) {
        return conditions == null || Arrays.stream(values).anyMatch(value -> value != null && value.contains(conditions));
    }
}
