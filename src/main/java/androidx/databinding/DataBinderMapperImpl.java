/*
 * Gathers the data-binding mappers of the app's feature modules into one merged mapper. When a
 * layout's binding is looked up, the merged mapper asks the registered mappers in turn.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * One mapper is registered per feature module, in this order.
   */
  DataBinderMapperImpl() {
    addMapper(new com.obvadex.main.DataBinderMapperImpl());
    addMapper(new com.obvadex.web.DataBinderMapperImpl());
    addMapper(new com.obvadex.ranking.DataBinderMapperImpl());
    addMapper(new com.obvadex.idiom.DataBinderMapperImpl());
    addMapper(new com.obvadex.coupon.DataBinderMapperImpl());
    addMapper(new com.obvadex.mine.DataBinderMapperImpl());
    addMapper(new com.obvadex.sign.DataBinderMapperImpl());
    addMapper(new com.obvadex.integral.DataBinderMapperImpl());
    addMapper(new com.obvadex.h5game.DataBinderMapperImpl());
    addMapper(new com.obvadex.cash.DataBinderMapperImpl());
  }
}
