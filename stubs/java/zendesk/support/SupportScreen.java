// Stand-in screen for the Zendesk Support activities: shows its title and the custom fields it was
// opened with (there is no help desk to load articles or requests from).
package zendesk.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import zendesk.configurations.Configuration;

/**
 * show flattens each configuration's custom fields into "id: value" strings on the launch intent,
 * adding a new-task flag for non-activity contexts; onCreate lists them beneath the subclass's
 * title.
 */
public abstract class SupportScreen extends Activity {

    private static final String EXTRA_FIELDS = "zendesk.custom_fields";

    protected static void show(Context context, Class<? extends SupportScreen> screen, Configuration... configs) {
        ArrayList<String> fields = new ArrayList<>();
        for (Configuration config : configs) {
            for (CustomField field : config.getCustomFields()) fields.add(field.id + ": " + field.value);
        }
        Intent intent = new Intent(context, screen).putStringArrayListExtra(EXTRA_FIELDS, fields);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected abstract String screenTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(screenTitle());
        title.setTextSize(22);
        layout.addView(title);
        ArrayList<String> fields = getIntent().getStringArrayListExtra(EXTRA_FIELDS);
        if (fields != null) {
            for (String field : fields) {
                TextView row = new TextView(this);
                row.setText(field);
                layout.addView(row);
            }
        }
        setTitle(screenTitle());
        setContentView(layout);
    }
}
