/*
 * Constant server address and relative endpoint paths. baseUrl ends with a slash and no path
 * starts with one, so plain concatenation such as baseUrl + login gives a complete request URL.
 */
package com.norrolor.funny.entity;

public class ApiConfig {

    public static final String baseUrl = "http://203.0.113.10/m/";

    //登录
    public static final String login = "api/dologin";
    //注册
    public static final String register = "api/doRegister";

    //修改密码
    public static final String modifyPw = "api/updatePsw";

    //修改用户成vip
    public static final String modifyVip = "api/updateVip";

    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";

    public static final String queryConfigByKey = "api/queryConfigByKey";

    public static final String delAccount = "api/delAccount";
}
