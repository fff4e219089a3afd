/*
 * Wraps every answer of the interface in a code, a message and the typed data; the two factories
 * fix code and message, so callers check isSuccess before reading data.
 */
package com.quatatec.utils.responseinfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.beans.Transient;
import java.io.Serializable;

/**
 * 接口统一返回对象：code 为 SUCCESS 时成功，data 为返回数据；否则失败，message 为失败原因
 */
@Data
public class ResponseData<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SUCCESS = 200;

    public static final int FAIL = 500;

    @ApiModelProperty(value = "返回码：200-成功，500-失败", name = "code")
    private int code;

    @ApiModelProperty(value = "返回信息", name = "message")
    private String message;

    @ApiModelProperty(value = "返回数据", name = "data")
    private T data;

    public static <T> ResponseData<T> success(T data) {
        ResponseData<T> responseData = new ResponseData<>();
        responseData.setCode(SUCCESS);
        responseData.setMessage("success");
        responseData.setData(data);
        return responseData;
    }

    /**
     * Leaves data null, so getData on a failed answer returns null.
     */
    public static <T> ResponseData<T> fail(String message) {
        ResponseData<T> responseData = new ResponseData<>();
        responseData.setCode(FAIL);
        responseData.setMessage(message);
        return responseData;
    }

    /**
     * 是否成功；@Transient：不作为属性序列化，只由 code 决定
     */
    @Transient
    public boolean isSuccess() {
        // Only the code counts: an answer built by success with null data is still a success.
        return code == SUCCESS;
    }
}
