package com.obvadex.common.contract;

/**
 * 登录用户信息
 */
public class UserInfoBean {

    private String token;
    private String id;
    private String inviteCode;
    private String userName;
    private boolean isNew;
    private boolean invited;
    private WechatExtra wechatExtra;

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isIsNew() {
        return isNew;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public WechatExtra getWechatExtra() {
        return wechatExtra;
    }

    public static class WechatExtra {
        private String openId;

        public String getOpenId() {
            return openId;
        }
    }
}
