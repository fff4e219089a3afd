package com.quatatec.wechatstub;

import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.interfaces.ReceiveWxEventFeign;
import com.quatatec.wechatfacade.models.bo.MessageBO;
import com.quatatec.wechatfacade.models.po.WxPublicPO;
import com.quatatec.wechatfacade.models.vo.WxPublicMsgVo;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in of the WeChat service's event controller: implements the ReceiveWxEventFeign contract
 * under /wxEvent, where WeChat's side posts its messages as JSON.
 */
@RestController
public class ReceiveWxEventController implements ReceiveWxEventFeign {

    private static final String EVENT = "event";

    private final AccountStore accounts;

    public ReceiveWxEventController(AccountStore accounts) {
        this.accounts = accounts;
    }

    /** Answers what the platform sent, under its event type (the message type where it has no event). */
    @Override
    public ResponseData<Object> doPlatformEvent(@RequestBody MessageBO message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(EVENT, message.getEvent() == null ? message.getMsgType() : message.getEvent());
        answer.put("message", message);
        return ResponseData.success(answer);
    }

    /**
     * Turns the message to an official account into a WxPublicMsgVo of that account, with the topic
     * that it goes to: subscribe events and text messages have one.
     */
    @Override
    public ResponseData<Object> doPublicEvent(@RequestBody MessageBO message) {
        WxPublicPO account = accounts.byOriginid(message.getToUserName());
        WxPublicMsgVo msg = new WxPublicMsgVo();
        msg.setSysCompanyId(account.getSysCompanyId());
        msg.setSysBrandId(account.getSysBrandId());
        msg.setAppid(account.getAppid());
        msg.setOpenid(message.getFromUserName());
        msg.setInitiateDate(new Date());
        msg.setMsgType(message.getMsgType());
        msg.setContent(message.getContent());
        msg.setMsgId(message.getMsgId());
        msg.setWxCreateTimeStr(message.getCreateTime() == null ? null : message.getCreateTime().toString());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("topic", EVENT.equals(message.getMsgType()) && "subscribe".equals(message.getEvent())
                ? WxPublicConstants.WX_PUBLIC_SUBSCRIBE_TOPIC
                : "text".equals(message.getMsgType()) ? WxPublicConstants.WX_PUBLIC_MSG_ACCEPT_TEXT_TOPIC : null);
        answer.put("message", msg);
        return ResponseData.success(answer);
    }
}
