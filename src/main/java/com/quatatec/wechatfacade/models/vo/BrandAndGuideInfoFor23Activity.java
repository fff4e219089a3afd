/*
 * Serializable value pairing a store and its guide by numeric ID and code, with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.quatatec.wechatfacade.models.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BrandAndGuideInfoFor23Activity implements Serializable {

    /**
     * 店铺ID
     */
    private Long serviceStoreId;

    /**
     * 导购员ID
     */
    private Long serviceGuideId;

    /**
     * 店铺编号
     */
    private String serviceStoreCode;

    /**
     * 导购工号
     */
    private String serviceGuideCode;

    public BrandAndGuideInfoFor23Activity(Long serviceStoreId, Long serviceGuideId, String serviceStoreCode, String serviceGuideCode) {
        this.serviceStoreId = serviceStoreId;
        this.serviceGuideId = serviceGuideId;
        this.serviceStoreCode = serviceStoreCode;
        this.serviceGuideCode = serviceGuideCode;
    }

    /**
     * This private constructor leaves every field null and can be reached only inside the class or
     * by reflection; other callers must supply all four values.
     */
    private BrandAndGuideInfoFor23Activity() {
    }
}
