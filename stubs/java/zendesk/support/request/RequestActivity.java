// Stand-in for Zendesk Support's RequestActivity builder: makes the request Configuration
// (custom fields) the support screens are opened with. The request screen itself is never opened.
package zendesk.support.request;

import java.util.ArrayList;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

public class RequestActivity {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps only custom fields; Zendesk's builder also sets subject, tags and more.
     */
    public static class Builder {
        private List<CustomField> customFields = new ArrayList<>();

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = new ArrayList<>(customFields);
            return this;
        }

        public Configuration config() {
            return new Configuration(customFields);
        }
    }
}
