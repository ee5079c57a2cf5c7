package integral.withdraw;

import app.model.ModelLoader;

/**
 * 阶段提现记录相关请求
 */
public class GradeWithdrawRecordRequest extends ModelLoader {
}
