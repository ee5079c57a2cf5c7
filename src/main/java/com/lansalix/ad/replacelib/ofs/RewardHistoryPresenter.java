/*
 * Holds page, starting at 1, and userId, empty until set; the requester is built on the first
 * networkRequester.getValue(), with this presenter as owner.
 */
package com.lansalix.ad.replacelib.ofs;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The reward history's requests, a page at a time, for the signed-in user.
 */
public class RewardHistoryPresenter extends Presenter<MvpView> {
    public int page = 1;
    public String userId = "";
    public final Lazy<HttpPresenter> networkRequester = LazyKt.lazy(() -> new HttpPresenter(this));

    public RewardHistoryPresenter(RewardHistoryView view) {
        super(view);
    }
}
