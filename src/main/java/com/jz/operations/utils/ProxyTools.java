/*
 * Wraps an object in a java.lang.reflect.Proxy that logs each interface call's name and arguments
 * under the tag ProxyTools, then forwards the call to the wrapped object and returns its result.
 * The proxy can only be used through interface types, because it is not a subclass of the target's
 * class.
 */
package com.jz.operations.utils;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ProxyTools {

    /**
     * Proxy over all of the target's interfaces that logs each call, then forwards it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getShowMethodInfoProxy(final T target) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        // Walks up the class chain because getInterfaces returns only the interfaces a class
        // declares directly. The set drops repeats, which Proxy.newProxyInstance would reject.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            Collections.addAll(interfaces, c.getInterfaces());
        }
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]),
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // args is null for methods without parameters, and Arrays.toString prints
                        // that as null.
                        Log.d("ProxyTools", method.getName() + " " + Arrays.toString(args));
                        try {
                            return method.invoke(target, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so callers see the target's own
                            // exception.
                            throw e.getCause();
                        }
                    }
                });
    }
}
