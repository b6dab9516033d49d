// Stand-in for the YAIL runtime module: the current form, whether the app runs in the live (REPL)
// mode, and the calls by which a screen's code sets properties, calls component methods and, in the
// live mode, adds components to the current form. Values are coerced to the type symbols 'number,
// 'boolean and 'text.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    private boolean ran;

    /** The module's body: runs once, outside the live mode. */
    @Override
    public void run() {
        if (!ran) {
            ran = true;
            $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    /** Makes the active form the current one. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Object component(Object name) {
        return ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) name);
    }

    public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
        return invoke(component(componentName), property.toString(), new Object[]{value}, new Object[]{type});
    }

    public static Object callComponentMethod(Object componentName, Object method, Object args, Object types) throws Throwable {
        return invoke(component(componentName), method.toString(), ((LList) args).toArray(), ((LList) types).toArray());
    }

    /** Numbers, strings and booleans reach handlers as they are. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    /** Creates a component in the current form at once, binds its name there and sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, component(containerName));
        addToCurrentFormEnvironment(name, component);
        if (propertiesThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(propertiesThunk);
        }
        return component;
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment((Symbol) name, value);
    }

    /** Calls the component's public method of that name, each argument coerced to its type. */
    private static Object invoke(Object component, String name, Object[] args, Object[] types) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Object[] coerced = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    coerced[i] = coerce(args[i], ((Symbol) types[i]).getName(), method.getParameterTypes()[i], name);
                }
                try {
                    Object result = method.invoke(component, coerced);
                    return method.getReturnType() == void.class ? Values.empty : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(component + " has no " + name + " taking " + args.length + " arguments", "Runtime Error");
    }

    private static Object coerce(Object value, String type, Class<?> javaType, String where) {
        try {
            if (type.equals("boolean")) {
                return (Boolean) value;
            }
            if (!type.equals("number")) {
                return value.toString();
            }
            Number number = value instanceof Number ? (Number) value : Double.valueOf(value.toString());
            if (javaType == int.class) {
                return number.intValue();
            }
            return javaType == float.class ? (Object) number.floatValue() : (Object) number.doubleValue();
        } catch (RuntimeException e) {
            throw new YailRuntimeError("The operation " + where + " cannot accept the argument " + value + " as " + type, "Bad arguments to " + where);
        }
    }
}
