/*
 * Shows the balance from a query result on the money view.
 */
package idiom.observer;

import androidx.lifecycle.Observer;

import com.obvadex.idiom.bean.QueryBean;
import com.obvadex.idiom.ui.IdiomFragment;

/**
 * 显示余额
 */
public class QueryObserver implements Observer<QueryBean> {

    public final IdiomFragment fragment;

    public QueryObserver(IdiomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(QueryBean bean) {
        // A null result, as after a failed query, keeps the last balance shown.
        if (bean != null) {
            IdiomFragment.getBinding(fragment).idiomMoney.setCashMoneyView(bean.getMoney());
        }
    }
}
