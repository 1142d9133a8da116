/*
 * The operator invoke lets instances be called with plain call syntax.
 */
package magic

/**
 * 有六个参数和返回值的函数
 */
public interface SixParamFunction<in P1, in P2,in P3,in P4,in P5,in P6, out R> : Function<R> {
    public operator fun invoke(p1: P1, p2: P2,p3:P3,p4:P4,p5:P5,p6:P6): R
}
