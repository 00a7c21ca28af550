package app.reflect;

import G6.j_2;

import java.lang.reflect.Method;

/**
 * Looks up Throwable.addSuppressed by reflection once, when the class loads; the field stays null
 * if no public single-argument overload taking Throwable exists.
 */
public abstract class ThrowableReflection
{
    public static final Method addSuppressedMethod;

    static
    {
        Method[] declaredMethods = Throwable.class.getMethods();
        j_2.c(declaredMethods);
        int length = declaredMethods.length;
        int i = 0;
        Method method = null;
        while (true)
        {
            if (i >= length) break;
            Method method2 = declaredMethods[i];
            if (j_2.a(method2.getName(), "addSuppressed"))
            {
                Class[] parameterTypes = method2.getParameterTypes();
                j_2.e(parameterTypes, "getParameterTypes(...)");
                // Only an overload with exactly one parameter of type Throwable matches; any other
                // arity compares null against Throwable.class and is skipped.
                if (j_2.a(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class))
                {
                    method = method2;
                    break;
                }
            }
            i++;
        }
        // Assigned after the loop, so it is null when the search finds nothing.
        addSuppressedMethod = method;
        length = declaredMethods.length;
        int i2 = 0;
        // Looks for getSuppressed; the result is not kept.
        while (true)
        {
            if (i2 >= length) break;
            Method method3 = declaredMethods[i2];
            if (j_2.a(method3.getName(), "getSuppressed"))
            {
                break;
            }
            i2++;
        }
    }
}
