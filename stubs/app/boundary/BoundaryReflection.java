// Stand-in for an androidx.webkit internal under an app-side name (androidx.webkit is not served here) (BoundaryInterfaceReflectionUtil): castTo wraps an invocation handler as the boundary interface.
package app.boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryReflection {
    public static Object castTo(Class boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class[]{boundaryInterface}, handler);
    }
}
