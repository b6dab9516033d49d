// Stand-in for the component runtime's Button: a button whose tap raises Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
    public Button(ComponentContainer container) {
        super(container);
        android.widget.Button button = new android.widget.Button(container.$form());
        button.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        $add(button);
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Text(String text) {
        ((android.widget.Button) view).setText(text);
    }
}
