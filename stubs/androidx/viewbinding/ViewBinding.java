// Stand-in for androidx.viewbinding (served only outside Maven Central): the type that the
// project's generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
