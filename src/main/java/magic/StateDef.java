/*
 * Annotation kept only in source, holding two state constants: off is 0 and on is 1.
 */
package magic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StateDef {

    int STATE_OFF = 0;
    int STATE_ON = 1;

}
