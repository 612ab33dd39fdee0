// Stand-in for the RongCloud IM SDK (io.rong.imlib): names a message content type ("object name") and
// its storage flags. In the flag, bit 1 means the message is stored in the local history and bit 2
// that it counts as unread (3 = both).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();

    int flag() default 3;
}
