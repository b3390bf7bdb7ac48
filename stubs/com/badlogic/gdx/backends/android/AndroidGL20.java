// Stand-in for the engine's Android backend: a GL20 that draws nothing but lets shaders compile and link.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public final class AndroidGL20 implements InvocationHandler {
    private int lastHandle;

    private AndroidGL20() {
    }

    /** A new GL20 whose calls do nothing. */
    public static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, new AndroidGL20());
    }

    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        switch (name) {
            case "glCreateShader":
            case "glCreateProgram":
            case "glGenTexture":
            case "glGenBuffer":
                return ++lastHandle;
            // Compile and link status read back 1 and every other queried value reads 0, so
            // shaders pass their checks though nothing compiles. The real class asks the driver.
            case "glGetShaderiv":
            case "glGetProgramiv": {
                int pname = (Integer) args[1];
                boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                ((IntBuffer) args[2]).put(0, ok ? 1 : 0);
                return null;
            }
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                break;
        }
        Class<?> type = method.getReturnType();
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == String.class) return "";
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        return null;
    }
}
