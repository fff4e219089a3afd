/*
 * Declares two request-mapped operations under the shared /wxEvent prefix, each taking a MessageBO
 * and returning a ResponseData of Object.
 */
package com.quatatec.wechatfacade.interfaces;

import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.models.bo.MessageBO;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping(value = "/wxEvent")
public interface ReceiveWxEventFeign {
    @RequestMapping(value = "/restWeixin")
    ResponseData<Object> doPlatformEvent(MessageBO messageBO);

    /**
     * No HTTP method is given, so this path, like the one above, matches any method.
     */
    @RequestMapping(value = "/restWeixinEven")
    ResponseData<Object> doPublicEvent(MessageBO messageBO);
}
