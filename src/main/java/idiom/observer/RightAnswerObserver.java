/*
 * On each confirmed right answer, raises the fragment's count and shows it with the number
 * highlighted.
 */
package idiom.observer;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;

import com.obvadex.idiom.ui.IdiomFragment;

/**
 * 答对一题：答对次数加一
 */
public class RightAnswerObserver implements Observer<Boolean> {

    public final IdiomFragment fragment;

    public RightAnswerObserver(IdiomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean right) {
        // Only TRUE counts; false or null changes nothing.
        if (!Boolean.TRUE.equals(right)) {
            return;
        }
        fragment.rightCount++;
        IdiomFragment.getBinding(fragment).answerRightNum.setText(String.format("答对次数：%s", fragment.rightCount));
        // Colors the number's text inside the label: with a count of 12 the text is "答对次数：12" and
        // the substring "12" turns red.
        CommonUtils.highlightText(IdiomFragment.getBinding(fragment).answerRightNum,
                String.valueOf(fragment.rightCount), Color.parseColor("#FF4D6A"));
    }
}
