/*
 * Carries one WeChat public-account message record, holding the company, brand, user, account,
 * message and timing fields with plain getters and setters and no logic of its own.
 */
package com.quatatec.wechatfacade.models.vo;

import java.util.Date;

/**
 * Fields start null and stay null until set, since no constructor or defaults fill them.
 */
public class WxPublicMsgVo {
    //企业id
    private Long sysCompanyId;
    //品牌id
    private Long sysBrandId;
    //用户openId
    private String openid;
    //公众号appId
    private String appid;
    //查询时间
    private Date initiateDate;
    //消息类型
    private String msgType;
    //消息内容
    private String content;
    //消息ID
    private String msgId;
    //消息发送时间(整型)
    private String wxCreateTimeStr;

    /**
     * Returns the boxed Long as stored, so an unset id comes back as null rather than zero.
     */
    public Long getSysCompanyId() {
        return sysCompanyId;
    }

    public Long getSysBrandId() {
        return sysBrandId;
    }

    public String getOpenid() {
        return openid;
    }

    public String getAppid() {
        return appid;
    }

    public Date getInitiateDate() {
        return initiateDate;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    /**
     * The send time is held as text, not parsed into a number or date, so callers must convert it
     * themselves.
     */
    public String getWxCreateTimeStr() {
        return wxCreateTimeStr;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setSysCompanyId(Long sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }

    public void setSysBrandId(Long sysBrandId) {
        this.sysBrandId = sysBrandId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Keeps the caller's Date instance itself, so later changes to that object show through
     * getInitiateDate.
     */
    public void setInitiateDate(Date initiateDate) {
        this.initiateDate = initiateDate;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWxCreateTimeStr(String wxCreateTimeStr) {
        this.wxCreateTimeStr = wxCreateTimeStr;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
