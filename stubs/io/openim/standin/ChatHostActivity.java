// Stand-in for the OpenIM chat SDK's pages (the SDK and its native IM core are not part of this build): the app's router opens its chat routes here; the page names the conversation it was asked for and says the chat is not available here.
package io.openim.standin;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The chat page (route /conversation/ChatActivity, extras group_id or Id). */
@Route(path = "/conversation/ChatActivity")
public class ChatHostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(describe() + " is not available here");
        setContentView(message);
    }

    /** What was asked for: a group, a person, or the chat home. */
    String describe() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("group_id") != null) {
            return "Group chat " + extras.getString("group_id");
        }
        if (extras != null && extras.getString("Id") != null) {
            return "Chat with " + extras.getString("Id");
        }
        return "Chat";
    }
}
