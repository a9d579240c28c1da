// Stand-in for the OpenIM chat SDK's pages (the SDK and its native IM core are not part of this build): its entry page (its login and conversation list), which the app's router opens for the IM home.
package io.openim.standin;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The IM home (route /openimmain/LoginActivity). */
@Route(path = "/openimmain/LoginActivity")
public class ChatHomeActivity extends ChatHostActivity {
}
