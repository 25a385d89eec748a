package com.belreria.library.model.usercenter;

/**
 * 注册结果
 */
public class RegisterRes {
}
