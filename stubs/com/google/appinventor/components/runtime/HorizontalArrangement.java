// Stand-in for the component runtime's HorizontalArrangement: a container that lays its
// components out in a row.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    public HorizontalArrangement(ComponentContainer container) {
        super(container);
        LinearLayout row = new LinearLayout(container.$form());
        row.setOrientation(LinearLayout.HORIZONTAL);
        $add(row);
    }

    @Override
    public LinearLayout $layout() {
        return (LinearLayout) view;
    }
}
