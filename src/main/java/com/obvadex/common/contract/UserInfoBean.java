/*
 * Holds a signed-in user's token, id, invite code, name, avatar and new/invited flags, plus a
 * nested WeChat record whose openId decides whether WeChat is bound. Every field is private and
 * only invited has a setter, so the rest keep whatever values the object was filled with.
 */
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
    private String headImg;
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

    public String getHeadImg() {
        return headImg;
    }

    /**
     * Bound once the account carries a WeChat openId.
     */
    public boolean isBindWechat() {
        // An empty openId counts as unbound, the same as a missing wechatExtra or a null openId.
        return wechatExtra != null && wechatExtra.openId != null && !wechatExtra.openId.isEmpty();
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
