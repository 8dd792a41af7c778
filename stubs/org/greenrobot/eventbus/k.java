// Stand-in for the obfuscated name the app uses for EventBus' @Subscribe; methods marked with it are delivered
// events by the EventBus stand-in e, on the posting thread.
package org.greenrobot.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface k {
}
