// Device stand-in for the Cast framework's CastButtonFactory (no cast device under Robolectric): it
// gives a media route button or menu item the selector for cast devices that run the app's receiver,
// so the button looks for such routes through the media router and, with no cast device, finds none.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

public final class CastButtonFactory {

    private static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(castSelector(context));
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null || !(MenuItemCompat.getActionProvider(item) instanceof MediaRouteActionProvider)) {
            throw new IllegalArgumentException("No media route menu item with the id " + menuResourceId);
        }
        ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(item)).setRouteSelector(castSelector(context));
        return item;
    }

    private static MediaRouteSelector castSelector(Context context) {
        String receiverId = CastContext.getSharedInstance(context).getCastOptions().getReceiverApplicationId();
        return new MediaRouteSelector.Builder().addControlCategory(CATEGORY_CAST + "/" + receiverId).build();
    }
}
