/*
 * Checks that the reflected addSuppressed method is found and, invoked on a throwable, records its
 * argument as the first suppressed exception.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThrowableReflectionTest {
    @Test
    public void findsAddSuppressedAndItWorks() throws Exception {
        Exception main = new Exception("main");
        Exception other = new Exception("other");
        ThrowableReflection.addSuppressedMethod.invoke(main, other);
        assertEquals(other, main.getSuppressed()[0]);
    }
}
