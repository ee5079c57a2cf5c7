/*
 * Carries the score as a double, so it holds fractional yuan.
 */
package common.score;

/**
 * The user's cash score, in yuan.
 */
public class ScoreBean {
    public double score;
}
