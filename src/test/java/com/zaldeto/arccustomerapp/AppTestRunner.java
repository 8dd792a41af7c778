package com.zaldeto.arccustomerapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, the app's host here, loads the app's classes into its sandbox, but not those under a
 * package it leaves to the test's own class loader (AndroidConfigurer: org.bouncycastle., kotlin. and
 * others). One app class stands under such a name: the scroll listener org.bouncycastle.jcajce.util.a,
 * which implements androidx's NestedScrollView listener and so must share the sandbox's androidx. This
 * runner acquires it; the kotlin.* stand-ins in stubs/ name only JDK and kotlin types, so they may stay out.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static final String SCROLL_LISTENER = "org.bouncycastle.jcajce.util.a";

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
                b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                return name.equals(SCROLL_LISTENER) || name.startsWith(SCROLL_LISTENER + "$") || super.shouldAcquire(name);
            }
        };
    }
}
