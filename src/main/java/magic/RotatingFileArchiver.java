/*
 * Passes its three constructor arguments unchanged to the superclass constructor and adds no
 * behavior of its own.
 */
package magic;

public class RotatingFileArchiver extends ch.qos.logback.core.rolling.helper.q {
    public RotatingFileArchiver(ch.qos.logback.core.rolling.helper.f fileNamePatternStr,
                                ch.qos.logback.core.rolling.helper.p fileNamer,
                                RuntimeContext runtimeContext) {
        super(fileNamePatternStr, fileNamer, runtimeContext);
    }

}
