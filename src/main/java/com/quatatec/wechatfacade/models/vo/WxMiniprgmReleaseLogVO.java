/*
 * Adds the id of a release log record to the fields of WxMiniprgmReleaseVO, with hand-written
 * accessors in place of Lombok's.
 */
package com.quatatec.wechatfacade.models.vo;

import io.swagger.annotations.ApiModelProperty;

/**
 * 小程序历史发布记录：一次发布状态变更
 */
public class WxMiniprgmReleaseLogVO extends WxMiniprgmReleaseVO {

    @ApiModelProperty(value = "发布记录id", name = "wxMiniprgmReleaseLogId", required = false, example = "")
    private Long wxMiniprgmReleaseLogId;

    public Long getWxMiniprgmReleaseLogId() {
        return wxMiniprgmReleaseLogId;
    }

    public void setWxMiniprgmReleaseLogId(Long wxMiniprgmReleaseLogId) {
        this.wxMiniprgmReleaseLogId = wxMiniprgmReleaseLogId;
    }
}
