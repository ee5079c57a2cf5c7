/*
 * Installs a new group of questions: replaces the fragment's list, points currentIndex at the
 * first one and shows it.
 */
package idiom.observer;

import androidx.lifecycle.Observer;

import com.obvadex.idiom.bean.IdiomAnswerBean;
import com.obvadex.idiom.ui.IdiomFragment;

/**
 * 题目到达：替换题目列表，显示第一题
 */
public class IdiomListObserver implements Observer<IdiomAnswerBean> {

    public final IdiomFragment fragment;

    public IdiomListObserver(IdiomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(IdiomAnswerBean bean) {
        // Null or empty groups are ignored, so the group on screen stays as it was.
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            return;
        }
        fragment.listData.clear();
        fragment.listData.addAll(bean.getList());
        fragment.currentIndex = 0;
        // One more shown question; ValueObserver.next counts the rest of the group, so the count
        // runs on across groups: after a 3-question group it is 3, and this first question of the
        // next group makes 4.
        fragment.questionNumber++;
        IdiomFragment.refreshAnswerItem(fragment, 0);
    }
}
