// Stand-in for the component runtime's Form: the Activity behind a screen. It lays its components
// out in a column, builds the screen with $define when it is created, and hands activity results
// to the components that asked for them.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.function.IntConsumer;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    private String appName;
    private final HashMap<Integer, IntConsumer> resultHandlers = new HashMap<>();
    private int nextRequestCode = 1;

    /** The form created last. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The column is the content view itself here, so it is child 0 of the content frame; App
        // Inventor's Form puts its layout inside a scroll or frame layout first.
        setContentView(layout);
        $define();
    }

    /** Creates the screen's components and sets their properties. */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object value);

    /** Runs the component's Initialize method, where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // nothing to initialise
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void AppName(String name) {
        appName = name;
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** Starts an activity whose result code goes to handler. */
    void $startForResult(Intent intent, IntConsumer handler) {
        int requestCode = nextRequestCode++;
        resultHandlers.put(requestCode, handler);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntConsumer handler = resultHandlers.remove(requestCode);
        if (handler != null) {
            handler.accept(resultCode);
        }
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public LinearLayout $layout() {
        return layout;
    }
}
