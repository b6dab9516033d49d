// Stand-in for the component runtime's ComponentContainer: what a component is made in, the form
// or an arrangement, laying its children out in a row or a column.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer extends Component {
    LinearLayout $layout();
}
