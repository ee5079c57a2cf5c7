/*
 * Loads the home's red packet list a page at a time through its own HttpPresenter, which has this
 * presenter as owner; both outcomes go back to the screen with the caller's reset and smoothScroll
 * flags.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.request.HomePackageInfo;
import com.lansalix.ad.bean.response.HomeRedPackageBean;

/**
 * The home's requests; the red packets come a page at a time.
 */
public class HomePresenter extends Presenter<MvpView> {
    private final HttpPresenter model = new HttpPresenter(this);
    public int page = 0;

    public HomePresenter(HomeView view) {
        super(view);
    }

    public HttpPresenter getModel() {
        return model;
    }

    /** The first page again (reset) or the next one; smoothScroll scrolls to the new items. */
    public void loadPackages(boolean reset, boolean smoothScroll) {
        // page starts at 0, so a first call asks for page 1 with or without reset; later calls ask
        // for 2, 3 and so on. It advances before sending and keeps its new value whatever the
        // answer.
        page = reset ? 1 : page + 1;
        model.request(AdConstants.HOME_PACKAGES_URL, GsonUtils.toJson(new HomePackageInfo(page, "")),
                new RequestCallback<HomeRedPackageBean>() {
                    @Override
                    public void onSuccess(HomeRedPackageBean bean) {
                        ((HomeView) view).showRedPackages(bean, reset, smoothScroll);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ((HomeView) view).showRedPackages(null, reset, smoothScroll);
                        SpUtils.showToast(msg);
                    }
                }, HomeRedPackageBean.class);
    }
}
