/*
 * A single callback for moving to the next question.
 */
package lib.app.idiom.listener;

/**
 * 进入下一题
 */
public interface NextListener {
    void onNext();
}
