/*
 * Holds a list of SignBodyBean records and one SignTitleBean header for data binding. Each setter
 * that notifies stores its value and then calls notifyPropertyChanged with a fixed numeric id, so
 * views bound to that property refresh. The switch state shown to bindings is computed from the
 * header's remind value by isSwitchs. The setting screen's binding listens on this outer bean, so
 * only notifications raised here, such as id 34 from setSwitch, reach it.
 */
package com.obvadex.mine.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import java.util.List;

public class SignBean extends BaseCustomViewModel {
    public List<SignBodyBean>sign_body;
    public boolean switchs;
    public SignTitleBean sign_title;

    @Bindable
    public List<SignBodyBean> getSign_body() {
        return sign_body;
    }

    @Bindable
    public SignTitleBean getSign_title() {
        return sign_title;
    }

    /**
     * Returns true only when sign_title.remind equals 1 (remind 1 gives true, 0 or 2 gives false);
     * it reads sign_title and not the switchs field, so sign_title must be set before this is
     * called.
     */
    @Bindable
    public boolean isSwitchs() {
        return sign_title.getRemind() == 1;
    }

    public void setSign_body(List<SignBodyBean> sign_body) {
        this.sign_body = sign_body;
        notifyPropertyChanged(31);
    }

    public void setSign_title(SignTitleBean sign_title) {
        this.sign_title = sign_title;
        notifyPropertyChanged(32);
    }

    /**
     * Notifying id 34 makes a bound setting screen call isSwitchs again and swap its reminder icon
     * to match.
     */
    public void setSwitch(boolean aSwitch) {
        this.switchs = aSwitch;
        notifyPropertyChanged(34);
    }

    public static class SignBodyBean extends BaseCustomViewModel{
        public int day;
        public int score;
        public int status;
        public int id;
        public String name;
        public String icon;
        public int type;
        public int multiple;
        public int action;

        @Bindable
        public int getDay() {
            return day;
        }

        @Bindable
        public int getScore() {
            return score;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        @Bindable
        public int getMultiple() {
            return multiple;
        }

        @Bindable
        public int getAction() {
            return action;
        }

        public void setDay(int day) {
            this.day = day;
            notifyPropertyChanged(7);
        }

        public void setScore(int score) {
            this.score = score;
            notifyPropertyChanged(28);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(33);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(12);
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(21);
        }

        public void setIcon(String icon) {
            this.icon = icon;
            notifyPropertyChanged(11);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
            notifyPropertyChanged(20);
        }

        public void setAction(int action) {
            this.action = action;
            notifyPropertyChanged(1);
        }
    }

    /**
     * Header values kept as ints; remind is the value that SignBean.isSwitchs compares with 1.
     */
    public static class SignTitleBean  extends BaseCustomViewModel{
        public int days;
        public int is_doubled;
        public int is_sign;
        public int remind;
        public boolean isInitData;

        public boolean getInitData() {
            return isInitData;
        }

        public void setInitData(boolean initData) {
            isInitData = initData;
        }

        @Bindable
        public int getDays() {
            return days;
        }

        @Bindable
        public int getIs_doubled() {
            return is_doubled;
        }

        @Bindable
        public int getIs_sign() {
            return is_sign;
        }

        @Bindable
        public int getRemind() {
            return remind;
        }

        public void setDays(int days) {
            this.days = days;
            notifyPropertyChanged(8);
        }

        public void setIs_doubled(int is_doubled) {
            this.is_doubled = is_doubled;
            notifyPropertyChanged(15);
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
            notifyPropertyChanged(16);
        }

        /**
         * This notifies observers of this title bean only; a binding registered on the outer
         * SignBean sees the new remind value only after the outer bean raises its own
         * notification, such as id 34.
         */
        public void setRemind(int remind) {
            this.remind = remind;
            notifyPropertyChanged(27);
        }


    }
}
