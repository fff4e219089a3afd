package com.quatatec.wechatfacade.constants;

/**
 * Holds the cache key prefix; callers append their own suffix to form the full key.
 */
public class RedisConstants {

    /**
     *
     * < 23 新年活动 品牌与导购信息 缓存 key 前缀 >
     */
    public static final String BRAND_AND_GUIDE_INFO_FOR_23_ACTIVITY = "TWO_THREE_NEW_YEAR_ACTIVITIES_KEY_CONSTANT_";
}
