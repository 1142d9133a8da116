package magic;

/**
 * A start and stop contract with a running check; it has no pause or progress.
 */
public interface AnimationController {

    /**
     * 开始动画.
     */
    void start();

    /**
     * 判断动画是否在运行.
     *
     * @return true 在运行, false 已经停止.
     */
    boolean isStarted();

    /**
     * 停止动画.
     */
    void stop();

}
