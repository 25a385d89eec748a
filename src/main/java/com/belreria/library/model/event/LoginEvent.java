/*
 * Empty marker classes whose type alone signals login success, login failure or logout.
 */
package com.belreria.library.model.event;

public class LoginEvent {

    public static class LoginSuccessEvent {
    }

    public static class LoginFailEvent {
    }

    public static class LogoutEvent {
    }
}
