/*
 * Holds the coupon-center payload that Gson fills from JSON, with nested types for the app ticket
 * block and the task list. CouponFragmentBindingImpl reads money, already, target and app.ticket
 * from it to fill its screen.
 */
package com.obvadex.coupon.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponCenterBean extends BaseCustomViewModel {

    public DataApp app;
    public DataVideo video;
    public TaskData task;
    /**
     * Gson reads the JSON key act into this list, so renaming the Java field keeps the mapping.
     */
    @SerializedName("act")
    public List<DataVideo> actList;
    /**
     * Starts as "0". The fragment binding shows its placeholder text only when this is null or
     * empty.
     */
    public String money = "0";
    public int already;
    public int target;
    public int status;

    public static class DataApp extends BaseCustomViewModel {
        public int ticket;
        public List<String> appLogos;
    }

    public static class TaskData extends BaseCustomViewModel {

        public List<TaskInfo> list;

        public static class TaskInfo extends BaseCustomViewModel {
            public int type;
            public String ticket;
            public String title;
            public String logo;
            public int status;
        }
    }

    @Override
    public String toString() {
        return "{" +
                "\"app\":" + app +
                ", \"video\":" + video +
                ", \"task\":" + task +
                ", \"actList\":" + actList +
                ", \"money\":\"" + money + "\"" +
                ", \"already\":" + already +
                ", \"target\":" + target +
                ", \"status\":" + status +
                '}';
    }
}
