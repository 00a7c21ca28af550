/*
 * At class load, looks up the public Throwable method named addSuppressed that takes exactly one
 * Throwable parameter. It keeps that method in addSuppressedMethod, which stays null when no such
 * method is found.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableReflection
{
    public static final Method addSuppressedMethod;

    static
    {
        // getMethods returns all public methods, inherited ones included, not only those declared
        // on Throwable.
        Method[] declaredMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(declaredMethods);
        int length = declaredMethods.length;
        int i = 0;
        Method method = null;
        while (true)
        {
            if (i >= length) break;
            Method method2 = declaredMethods[i];
            if (Intrinsics.areEqual(method2.getName(), "addSuppressed"))
            {
                Class[] parameterTypes = method2.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // A method with any other parameter count yields null here, so it never matches.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class))
                {
                    method = method2;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        length = declaredMethods.length;
        int i2 = 0;
        // Looks for getSuppressed; the result is not kept.
        while (true)
        {
            if (i2 >= length) break;
            Method method3 = declaredMethods[i2];
            if (Intrinsics.areEqual(method3.getName(), "getSuppressed"))
            {
                break;
            }
            i2++;
        }
    }
}
