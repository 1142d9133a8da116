/*
 * Blends two packed ARGB int colors for an animation fraction, splitting each into alpha, red,
 * green and blue bytes and moving each channel linearly.
 */
package magic;

/**
 * 颜色.
 */
public class ArgbEvaluator implements ValueEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        // 各通道的起始值
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;
        int endInt = (Integer) endValue;
        // 各通道的结束值
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;
        // 按分配比例计算
        int curA = startA + (int) (fraction * (endA - startA));
        int curR = startR + (int) (fraction * (endR - startR));
        int curG = startG + (int) (fraction * (endG - startG));
        int curB = startB + (int) (fraction * (endB - startB));

        return curA << 24 | curR << 16 | curG << 8 | curB;
    }
}
