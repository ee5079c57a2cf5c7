/*
 * Holds the reward list request state: type, and page starting at 1, plus a requester that has
 * this presenter as owner.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * The new user's reward list requests: its type and page.
 */
public class NewUserRewardPresenter extends Presenter<MvpView> {
    public int type;
    public int page = 1;
    public final HttpPresenter httpPresenter = new HttpPresenter(this);

    public NewUserRewardPresenter(NewUserRewardView view) {
        super(view);
    }
}
