package com.obvadex.common.contract;

import androidx.databinding.BaseObservable;

/**
 * 可被布局观察的数据对象的基类
 */
public class BaseCustomViewModel extends BaseObservable {
}
