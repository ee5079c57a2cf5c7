/*
 * Handles the marquee draw data response. On success it stores the bean on the dialog and in
 * IntegralDataStore, updates the daily times hint and passes the items to the draw view. Errors
 * are ignored, so earlier data stays shown.
 */
package integral.widget;

import app.module.network.callback.BaseCallback;
import integral.data.IntegralDataStore;

import com.obvadex.integral.bean.MarqueeDrawBean;
import com.obvadex.integral.widget.IntegralMarqueeDrawDialog;
import com.obvadex.network.exception.ApiException;

public class MarqueeDrawCallback extends BaseCallback<MarqueeDrawBean> {


    public final IntegralMarqueeDrawDialog dialog;

    public MarqueeDrawCallback(IntegralMarqueeDrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(MarqueeDrawBean marqueeDrawBean) {
        dialog.drawBean = marqueeDrawBean;
        IntegralDataStore.Holder.instance.marqueeDraw = marqueeDrawBean;

        // The hint shows draws used out of a fixed 10. With surplus 7 it reads (3/10).
        dialog.dataBinding.marqueeDrawView.getTvTimesHint().setText(
                String.format("每天10次(%d/10)",
                        10 - dialog.drawBean.surplus));

        dialog.dataBinding.marqueeDrawView.setData(dialog.drawBean.items);
    }

    @Override
    public void onError(ApiException e) {
    }

}
