// Stand-in for the obfuscated name the app uses for EventBus (the default bus); hands on to EventBus.getDefault().
// Methods marked @k are called by this wrapper, which takes every event of the default bus through its own
// subscriber, so events posted here or with EventBus.getDefault().post reach @k and @Subscribe methods alike.
package org.greenrobot.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

public final class e {
    private static volatile e defaultInstance;

    private final EventBus bus;
    private final CopyOnWriteArrayList<Target> targets = new CopyOnWriteArrayList<>();

    private e(EventBus bus) {
        this.bus = bus;
        bus.register(this);
    }

    /** getDefault. */
    public static e b() {
        if (defaultInstance == null) {
            synchronized (e.class) {
                if (defaultInstance == null) {
                    defaultInstance = new e(EventBus.getDefault());
                }
            }
        }
        return defaultInstance;
    }

    /** register: the subscriber's @k methods here, its @Subscribe methods (if any) with the real bus. */
    public void i(Object subscriber) {
        boolean hasSubscribe = false;
        List<Target> found = new ArrayList<>();
        Set<String> signatures = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                hasSubscribe |= method.isAnnotationPresent(Subscribe.class);
                // As EventBus: public instance methods of one parameter, a signature taken once (from the most
                // derived class; invoke still calls the override), bridges and synthetic methods skipped.
                int modifiers = method.getModifiers();
                if (method.isAnnotationPresent(k.class) && Modifier.isPublic(modifiers)
                        && (modifiers & (Modifier.STATIC | Modifier.ABSTRACT)) == 0 && !method.isBridge()
                        && !method.isSynthetic() && method.getParameterTypes().length == 1
                        && signatures.add(method.getName() + Arrays.toString(method.getParameterTypes()))) {
                    method.setAccessible(true);
                    found.add(new Target(subscriber, method));
                }
            }
        }
        if (!hasSubscribe && found.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriber.getClass()
                    + " and its super classes have no public methods with the @k or @Subscribe annotation");
        }
        synchronized (this) {
            for (Target target : targets) {
                if (target.subscriber == subscriber) {
                    throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered");
                }
            }
            targets.addAll(found);
        }
        if (hasSubscribe) {
            bus.register(subscriber);
        }
    }

    /** unregister. */
    public void k(Object subscriber) {
        synchronized (this) {
            for (Target target : targets) {
                if (target.subscriber == subscriber) {
                    target.active = false;
                    targets.remove(target);
                }
            }
        }
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    /** post. */
    public void e(Object event) {
        bus.post(event);
    }

    /** Receives every event of the default bus (event inheritance) and calls the matching @k methods. */
    @Subscribe
    public void onEvent(Object event) {
        for (Target target : targets) {
            if (target.active && target.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    target.method.invoke(target.subscriber, event);
                } catch (InvocationTargetException ex) {
                    handleSubscriberException(target, event, ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException("Unexpected exception", ex);
                }
            }
        }
    }

    // What EventBus does with a subscriber's exception under its default settings: log it, then post a
    // SubscriberExceptionEvent (unless the failing event was one already).
    private void handleSubscriberException(Target target, Object event, Throwable cause) {
        if (event instanceof SubscriberExceptionEvent) {
            bus.getLogger().log(Level.SEVERE, "SubscriberExceptionEvent subscriber "
                    + target.subscriber.getClass() + " threw an exception", cause);
        } else {
            bus.getLogger().log(Level.SEVERE, "Could not dispatch event: " + event.getClass()
                    + " to subscribing class " + target.subscriber.getClass(), cause);
            bus.post(new SubscriberExceptionEvent(bus, cause, event, target.subscriber));
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class Target {
        final Object subscriber;
        final Method method;
        volatile boolean active = true;

        Target(Object subscriber, Method method) {
            this.subscriber = subscriber;
            this.method = method;
        }
    }
}
