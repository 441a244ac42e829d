// Stand-in for Zendesk's screen Configuration: here, the ticket custom fields a support screen opens with.
package zendesk.configurations;

import java.util.List;

import zendesk.support.CustomField;

public class Configuration {

    private final List<CustomField> customFields;

    public Configuration(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }
}
