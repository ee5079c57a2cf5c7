/*
 * Lists the withdrawal tiers, each with an amount text, a status, progress counts and unlock text.
 */
package com.obvadex.integral.bean;

import java.util.List;

/**
 * The withdrawal tiers: status 1 locked, 2 in progress, 3 ready, 4 withdrawn.
 */
public class GradeWithdrawBean {

    public List<TaskBean> task;

    public static class TaskBean {
        public int id;
        public String money;
        public int status;
        /**
         * already and target are plain counts, and nothing here keeps already within target.
         */
        public int already;
        public int target;
        public String unlockText;
    }
}
