// Stand-in for Zendesk Guide's HelpCenterActivity: a plain help centre screen.
package zendesk.support.guide;

import android.content.Context;

import zendesk.configurations.Configuration;
import zendesk.support.SupportScreen;

public class HelpCenterActivity extends SupportScreen {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected String screenTitle() {
        return "Help Center";
    }

    /**
     * Only show exists here, while Zendesk's builder also sets what the help centre lists.
     */
    public static class Builder {
        public void show(Context context, Configuration... configs) {
            SupportScreen.show(context, HelpCenterActivity.class, configs);
        }
    }
}
