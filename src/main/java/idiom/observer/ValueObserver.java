/*
 * One observer class serves two LiveData, chosen by type. Type 0 drives question progress over
 * fragment.listData, currentIndex and questionNumber, and fetches the next group through the view
 * model when a group runs out. Any other type switches the barrage, which reschedules itself on
 * the main thread every BARRAGE_INTERVAL milliseconds until switched off.
 */
package idiom.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.obvadex.idiom.ui.IdiomFragment;
import com.obvadex.idiom.widgets.BarrageView;

import java.util.List;

/**
 * type 0：题目进度（true 下一题，答完一组再取下一组；false 复活，重答当前题）；
 * type 1：弹幕开关（打开时每2秒滚动一条）
 */
public class ValueObserver implements Observer<Boolean> {

    public static final long BARRAGE_INTERVAL = 2000;

    public final int type;
    public final IdiomFragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one object because removeCallbacks matches by identity; a fresh method reference
     * each time would never be removed.
     */
    private final Runnable barrageStep = this::showNextBarrage;

    public ValueObserver(int type, IdiomFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean value) {
        if (type == 0) {
            if (Boolean.TRUE.equals(value)) {
                next();
            } else {
                // false or null re-shows the current question without moving on.
                IdiomFragment.refreshAnswerItem(fragment, fragment.currentIndex);
            }
        } else {
            // Always cleared first, so repeated true values never start a second loop.
            handler.removeCallbacks(barrageStep);
            if (Boolean.TRUE.equals(value)) {
                showNextBarrage();
            }
        }
    }

    private void next() {
        // With no questions loaded there is nothing to advance.
        if (fragment.listData.isEmpty()) {
            return;
        }
        // With 5 questions and currentIndex 3, index 4 still exists and is shown; at index 4 the
        // group is done.
        if (fragment.currentIndex + 1 < fragment.listData.size()) {
            fragment.currentIndex++;
            fragment.questionNumber++;
            IdiomFragment.refreshAnswerItem(fragment, fragment.currentIndex);
        } else {
            // The next group is asked for after the last id held; a new LiveData and observer come
            // with each fetch.
            int lastId = fragment.listData.get(fragment.listData.size() - 1).getId();
            fragment.viewModel.onGetIdiomList(lastId).observe(fragment, new IdiomListObserver(fragment));
        }
    }

    private void showNextBarrage() {
        BarrageView barrageView = IdiomFragment.getBinding(fragment).idiomLayout;
        List<String> data = barrageView.getData();
        if (data != null && !data.isEmpty()) {
            // The count wraps over the list: with 3 strings and count 7 the item at 1 plays.
            barrageView.playAnimation(data.get(barrageView.getCount() % data.size()));
            barrageView.setCount(barrageView.getCount() + 1);
        }
        // Rescheduled even when the list is empty, so scrolling starts once data arrives; only a
        // value other than true stops it.
        handler.postDelayed(barrageStep, BARRAGE_INTERVAL);
    }
}
