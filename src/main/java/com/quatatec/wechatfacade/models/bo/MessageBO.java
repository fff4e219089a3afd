/*
 * Carries one message WeChat pushes to an account, as the event tests post it in JSON. toUserName
 * is matched to an account, and msgType picks between text and event handling. In the tests only
 * event messages set event and only text messages set content.
 */
package com.quatatec.wechatfacade.models.bo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 微信推送消息
 */
@Data
public class MessageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "接收方：公众号原始id", name = "toUserName")
    private String toUserName;

    @ApiModelProperty(value = "发送方：用户openid", name = "fromUserName")
    private String fromUserName;

    @ApiModelProperty(value = "消息创建时间(整型)", name = "createTime")
    private Long createTime;

    @ApiModelProperty(value = "消息类型：text-文本，event-事件", name = "msgType")
    private String msgType;

    @ApiModelProperty(value = "事件类型，例如 subscribe", name = "event")
    private String event;

    @ApiModelProperty(value = "文本消息内容", name = "content")
    private String content;

    @ApiModelProperty(value = "消息id", name = "msgId")
    private String msgId;
}
