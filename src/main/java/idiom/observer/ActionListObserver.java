/*
 * Fills the two action entry views when the action data arrives: the left list goes to the first,
 * the right list to the second.
 */
package idiom.observer;

import androidx.lifecycle.Observer;

import com.obvadex.idiom.bean.ActionBean;
import com.obvadex.idiom.databinding.IdiomFragmentBinding;
import com.obvadex.idiom.ui.IdiomFragment;

/**
 * 活动入口到达：填到两列入口里
 */
public class ActionListObserver implements Observer<ActionBean> {

    public final IdiomFragment fragment;

    public ActionListObserver(IdiomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ActionBean bean) {
        // A null value, as from a failed request, keeps the entries already shown.
        if (bean == null) {
            return;
        }
        // The binding comes from the fragment's static accessor, so the fragment's view must exist
        // when this runs.
        IdiomFragmentBinding binding = IdiomFragment.getBinding(fragment);
        binding.actionViewOne.setDataList(bean.getLeft());
        binding.actionViewTwo.setDataList(bean.getRight());
    }
}
