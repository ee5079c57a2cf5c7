package integral.withdraw;

import app.model.ModelLoader;

/**
 * 阶段提现相关请求
 */
public class GradeWithdrawRequest extends ModelLoader {
}
