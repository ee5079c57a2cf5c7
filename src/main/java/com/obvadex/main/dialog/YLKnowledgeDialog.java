/*
 * Fills a full-screen dialog with a fixed astronomy title and one trivia paragraph, chosen at
 * random from a built-in list each time initView runs.
 */
package com.obvadex.main.dialog;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.main.R;
import com.obvadex.main.databinding.DialogYlKnowledageBinding;

/**
 *  冷知识弹窗
 */
public class YLKnowledgeDialog extends AbstractFragmentDialog<DialogYlKnowledageBinding> {


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yl_knowledage;
    }

    @Override
    public void initView() {
        // Entries can be added or removed without any other change, since the index below is
        // scaled by text.length.
        String text[] = {
                "在行星和它的卫星之间会有一种物理的过程叫做潮汐加速度。比如说地球在一个世纪里自转的时间会慢0.002秒，但是月亮会加速运转。每年会远离地球大概3.8厘米",
                "地球的大气层给已经用氧化物给金属罩上了一层外衣，但是在氧气稀薄的地方，金属很难被氧化。在空气稀薄的条件下，如果两块金属被挤压在一起，它们会很好地被焊接在一起。这就是NASA为什么要给飞船的表面焊上金属外壳的原因。",
                "光是速度最快的，但它好像没有我们想象的那么快。今天照耀我们的太阳光已经有30000年的高龄了。那是从太阳的核心穿行到太阳表面所需要的时间。光线到了太阳表面以后，只需要8分钟的时间可以到达地球 也就是说我们现在的光线是在恐龙世纪形成的。",
                "太空的寂静无止境，就像太空没有边界一样。在地球上声音以波的形式通过空气振动而传播。但是在真空的太空里，没有粒子来感知声音，所以在那声音就像不存在一样。即使太空飞船爆炸，那也会寂静无声。",
                "当一个人在太空中的时候他会长个儿。在地球上的时候，脊椎会因为重力而被压缩。但是当一个人在真空的太空中时，脊椎会尽最大可能变长。每一个宇航员在太空中大约会长2英寸。",
                "冥王星因为距离太阳最远，所以也是太阳系里最冷的天体。最低温度可降到华氏-390度。毋庸置疑，冥王星的表面全是冰，但是它跟地球上的冰还是有一点点区别的,那就是冥王星上的冰比钢铁还要坚硬。",
                "2006年8月24日国际天文联会第5号决议，将冥王星被降级划为矮行星,从太阳系九大行星中被除名，从此,太阳系的九大行星就变成了八大行星",
                "虽然科学家在地球确切的重量上还达不成一致，但是他们都同意地球因为有陨石、大气灰尘和彗星星尘每一天都在变重。据说每一年地球的重量都会增加10000-100000吨。"
        };
        dataBinding.knowTitle.setText("天文小知识");
        // Math.random() returns a value in [0, 1), so multiplying by the length and truncating
        // gives an index from 0 to length - 1. With eight entries, 0.95 becomes 7.6 and then 7.
        dataBinding.knowContent.setText(text[(int) (Math.random() * text.length)]);
    }
}
