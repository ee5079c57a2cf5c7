/*
 * Makes the two action entry views visible when run, typically posted with a delay after the page
 * opens.
 */
package idiom.observer;

import android.view.View;

import com.obvadex.idiom.databinding.IdiomFragmentBinding;
import com.obvadex.idiom.ui.IdiomFragment;

/**
 * 进入答题页一会儿后再显示两侧的活动入口
 */
public class ShowActionRunnable implements Runnable {

    public final IdiomFragment fragment;

    public ShowActionRunnable(IdiomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A delayed run can arrive after the fragment's view is destroyed; then it does nothing.
        if (fragment.getView() == null) {
            return;
        }
        IdiomFragmentBinding binding = IdiomFragment.getBinding(fragment);
        binding.actionViewOne.setVisibility(View.VISIBLE);
        binding.actionViewTwo.setVisibility(View.VISIBLE);
    }
}
