// Stand-in for Zendesk Support's CustomField: a ticket field id and its value.
package zendesk.support;

public class CustomField {

    final Long id;
    final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }
}
