/*
 * Hands barrage strings to the barrage view when they arrive; the view keeps them and
 * ValueObserver later reads them for scrolling.
 */
package idiom.observer;

import androidx.lifecycle.Observer;

import com.obvadex.idiom.ui.IdiomFragment;

import java.util.ArrayList;

/**
 * 弹幕内容到达
 */
public class BarrageObserver implements Observer<ArrayList<String>> {

    public final IdiomFragment fragment;

    public BarrageObserver(IdiomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<String> list) {
        // Null leaves the barrage view's current list in place.
        if (list != null) {
            IdiomFragment.getBinding(fragment).idiomLayout.setData(list);
        }
    }
}
