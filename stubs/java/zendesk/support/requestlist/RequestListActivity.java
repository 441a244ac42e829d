// Stand-in for Zendesk Support's RequestListActivity: a plain screen for the user's requests.
package zendesk.support.requestlist;

import android.content.Context;

import zendesk.configurations.Configuration;
import zendesk.support.SupportScreen;

public class RequestListActivity extends SupportScreen {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected String screenTitle() {
        // Fixed title here; the Zendesk SDK takes it from localized resources.
        return "My Requests";
    }

    public static class Builder {
        public void show(Context context, Configuration... configs) {
            SupportScreen.show(context, RequestListActivity.class, configs);
        }
    }
}
