// Stand-in for the component runtime's AndroidViewComponent: a component shown by a view in its
// container, with its width and height.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    final ComponentContainer container;
    View view;

    AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    /** Shows the component's view at the end of its container, at its own size. */
    void $add(View view) {
        this.view = view;
        container.$layout().addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    public void Width(int width) {
        size(width, true);
    }

    public void Height(int height) {
        size(height, false);
    }

    /**
     * -2 fills the parent: along the container's row or column an equal share of the room left,
     * across it all of it; -1 is the view's own size; any other value is in pixels.
     */
    private void size(int size, boolean width) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        boolean along = (container.$layout().getOrientation() == LinearLayout.HORIZONTAL) == width;
        int pixels = size == -2 ? (along ? 0 : ViewGroup.LayoutParams.MATCH_PARENT) : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
        if (width) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        if (along) {
            params.weight = size == -2 ? 1 : 0;
        }
        view.setLayoutParams(params);
    }
}
