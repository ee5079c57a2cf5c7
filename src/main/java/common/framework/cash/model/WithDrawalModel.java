/*
 * Shared between the score and tier callbacks, which fill these fields; each stays null until its
 * request succeeds.
 */
package common.framework.cash.model;

import com.obvadex.cash.bean.WithDrawalBean;

import common.score.ScoreBean;

import java.util.List;

/**
 * The withdrawal screen's data as last loaded: the score and the tiers.
 */
public class WithDrawalModel {
    public ScoreBean score;
    public List<WithDrawalBean> profiles;
}
