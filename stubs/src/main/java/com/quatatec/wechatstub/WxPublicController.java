package com.quatatec.wechatstub;

import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.interfaces.WxPublicServiceFeign;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
import com.quatatec.wechatfacade.models.vo.WxPublicVO;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in of the WeChat service's official-account controller, over the accounts of AccountStore;
 * the access tokens that WeChat would issue are made here and kept in memory by wxPublicId.
 */
@RestController
@RequestMapping("${feign.client.wechat.path}/wxPublic")
public class WxPublicController implements WxPublicServiceFeign {

    private final AccountStore accounts;

    private final Map<Long, String> accessTokens = new ConcurrentHashMap<>();

    public WxPublicController(AccountStore accounts) {
        this.accounts = accounts;
    }

    @Override
    public ResponseData<String> getAccessTokenByPublicId(Long wxPublicId) {
        return ResponseData.success(accessToken(accounts.byId(wxPublicId)));
    }

    @Override
    public ResponseData<WxPublicPO> getWxPublicPOByPublicId(Long publicId) {
        return ResponseData.success(accounts.byId(publicId));
    }

    @Override
    public ResponseData<String> getAccessTokenByAppId(String appId) {
        return ResponseData.success(accessToken(accounts.byAppid(appId)));
    }

    @Override
    public ResponseData<WxPublicPO> selectByPrimaryKey(Long wxPublicId) {
        return ResponseData.success(accounts.byId(wxPublicId));
    }

    @Override
    public ResponseData<WxPublicPO> getWxPublicPOByAppId(String appId) {
        return ResponseData.success(accounts.byAppid(appId));
    }

    @Override
    public ResponseData<List<WxPublicPO>> getWxPublicListBySysBrandId(Long sysBrandId) {
        return ResponseData.success(accounts.list(null, sysBrandId, null, null));
    }

    @Override
    public ResponseData<WxPublicPO> getWxPublicBySysBrandId(Long sysBrandId) {
        return ResponseData.success(accounts.find(null, sysBrandId, WxPublicConstants.WX_PUBLIC_TYPE_PUBLIC, null));
    }

    @Override
    public ResponseData<List<Long>> getAuthPersionMinigmBrandIdList(List<Long> sysBrandIdList) {
        return ResponseData.success(sysBrandIdList.stream().filter(this::hasPersonalCenter).collect(Collectors.toList()));
    }

    /** A brand handles its members when it has a personal-center mini program. */
    @Override
    public ResponseData<Boolean> getVipDispose(@RequestBody WxPublicVO wxPublicVO) {
        return ResponseData.success(hasPersonalCenter(wxPublicVO.getSysBrandId()));
    }

    @Override
    public ResponseData<String> getOriginidBySysBrandIdAndType(Long sysBrandId, String wxPublicType, String miniProgramType) {
        return ResponseData.success(accounts.find(null, sysBrandId, wxPublicType, miniProgramType).getOriginid());
    }

    @Override
    public ResponseData<WxPublicPO> getMallBySysBrandId(Long sysBrandId) {
        return ResponseData.success(accounts.find(null, sysBrandId, WxPublicConstants.WX_PUBLIC_TYPE_MINI,
                WxPublicConstants.MINI_PROGRAM_TYPE_MALL));
    }

    @Override
    public ResponseData<WxPublicPO> getWxPublicInfo(Long sysCompanyId, Long sysBrandId, String wxPublicType, String miniProgramType) {
        return ResponseData.success(accounts.find(sysCompanyId, sysBrandId, wxPublicType, miniProgramType));
    }

    /** Issues the account a new token, which the other token look-ups answer from then on. */
    @Override
    public ResponseData<String> getAccessTokenBySysBrandIdAndMiniProgramType(Long sysCompanyId, Long sysBrandId,
                                                                             String wxPublicType, String miniProgramType) {
        WxPublicPO account = accounts.find(sysCompanyId, sysBrandId, wxPublicType, miniProgramType);
        String accessToken = newAccessToken(account);
        accessTokens.put(account.getWxPublicId(), accessToken);
        return ResponseData.success(accessToken);
    }

    private String accessToken(WxPublicPO account) {
        // A token kept here stays valid until the brand-and-type look-up replaces it, unlike the
        // access tokens WeChat issues, which expire after 7200 seconds.
        return accessTokens.computeIfAbsent(account.getWxPublicId(), id -> newAccessToken(account));
    }

    private static String newAccessToken(WxPublicPO account) {
        return account.getAppid() + "." + UUID.randomUUID().toString().replace("-", "");
    }

    private boolean hasPersonalCenter(Long sysBrandId) {
        return !accounts.list(null, sysBrandId, WxPublicConstants.WX_PUBLIC_TYPE_MINI,
                WxPublicConstants.MINI_PROGRAM_TYPE_PERSION).isEmpty();
    }
}
