/*
 * Posts MessageBO bodies as JSON with a plain RestTemplate to the service's event paths and parses
 * the whole answer with fastjson. For account messages it checks that the message type and event
 * pick the topic, and that the account matched by toUserName supplies appid and brand id. For
 * platform events the answer echoes the event and the message.
 */
package com.quatatec.wechatfacade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatatec.utils.responseinfo.ResponseData;
import com.quatatec.wechatfacade.constants.WxPublicConstants;
import com.quatatec.wechatfacade.models.bo.MessageBO;

import org.junit.jupiter.api.Test;
import org.springframework.web.client.RestTemplate;

/** WeChat's side posts its messages to the paths of the ReceiveWxEventFeign contract. */
class ReceiveWxEventTest extends StandInTest {

    @Test
    void officialAccountMessagesGoToTheirTopic() {
        MessageBO subscribe = message("gh_000000000201", "event");
        subscribe.setEvent("subscribe");
        JSONObject answer = post("/wxEvent/restWeixinEven", subscribe).getJSONObject("data");
        assertEquals(WxPublicConstants.WX_PUBLIC_SUBSCRIBE_TOPIC, answer.getString("topic"));
        JSONObject msg = answer.getJSONObject("message");
        assertEquals("wx0000000000000201", msg.getString("appid"));
        // Brand 21 and the appid come from the account matched by toUserName, not from the message
        // itself.
        assertEquals(21L, msg.getLong("sysBrandId"));
        assertEquals("o-user-1", msg.getString("openid"));
        // createTime 1700000000 comes back as the string field wxCreateTimeStr.
        assertEquals("1700000000", msg.getString("wxCreateTimeStr"));

        MessageBO text = message("gh_000000000101", "text");
        text.setContent("你好");
        answer = post("/wxEvent/restWeixinEven", text).getJSONObject("data");
        assertEquals(WxPublicConstants.WX_PUBLIC_MSG_ACCEPT_TEXT_TOPIC, answer.getString("topic"));
        assertEquals("你好", answer.getJSONObject("message").getString("content"));

        // An image message is accepted but maps to no topic, so data exists while its topic is
        // null.
        assertNull(post("/wxEvent/restWeixinEven", message("gh_000000000101", "image")).getJSONObject("data").get("topic"));
        // An unknown toUserName fails the whole call with code 500, which is why post returns the
        // full body rather than just data.
        assertEquals(ResponseData.FAIL, post("/wxEvent/restWeixinEven", message("gh_unknown", "text")).getIntValue("code"));
    }

    @Test
    void platformEventsAreAnsweredByEventType() {
        MessageBO unauthorized = message("gh_000000000102", "event");
        unauthorized.setEvent("unauthorized");
        JSONObject answer = post("/wxEvent/restWeixin", unauthorized).getJSONObject("data");
        assertEquals("unauthorized", answer.getString("event"));
        assertEquals("gh_000000000102", answer.getJSONObject("message").getString("toUserName"));
    }

    private static MessageBO message(String toUserName, String msgType) {
        MessageBO message = new MessageBO();
        message.setToUserName(toUserName);
        message.setFromUserName("o-user-1");
        message.setCreateTime(1700000000L);
        message.setMsgType(msgType);
        message.setMsgId("m-1");
        return message;
    }

    private static JSONObject post(String path, MessageBO message) {
        return JSON.parseObject(new RestTemplate().postForObject(standInUrl() + path, message, String.class));
    }
}
