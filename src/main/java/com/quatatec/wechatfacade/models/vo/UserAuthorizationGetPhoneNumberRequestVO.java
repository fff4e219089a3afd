/*
 * Request fields for getting a user's phone number: session id, encrypted phone-number data, appid
 * and phone code. Lombok generates only getters and setters.
 */
package com.quatatec.wechatfacade.models.vo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class UserAuthorizationGetPhoneNumberRequestVO implements Serializable {


    private static final long serialVersionUID = 1L;


    private String quatatecSessionId;

    private String phoneNumberData;

    private String appid;

    private String phoneCode ;


}
