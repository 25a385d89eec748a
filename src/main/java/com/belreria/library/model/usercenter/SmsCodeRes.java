package com.belreria.library.model.usercenter;

/**
 * 短信验证码已发送：验证码只在短信里，由服务端在注册、找回密码、绑定手机时校验
 */
public class SmsCodeRes {
}
