/*
 * Fills each PowerMenu row's icon and title from its IconPowerMenuItem, reusing the recycled view
 * when one is given. It then hands the filled view to MenuBaseAdapter.getView, which returns it.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.models.IconPowerMenuItem;
import com.skydoves.powermenu.MenuBaseAdapter;

/**
 * PowerMenu rows with an icon and a title, for the post and reply menus.
 */
public class IconMenuAdapter extends MenuBaseAdapter<IconPowerMenuItem> {

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        final Context context = viewGroup.getContext();

        // Inflates only when there is no recycled view to reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_icon_menu, viewGroup, false);
        }

        IconPowerMenuItem item = (IconPowerMenuItem) getItem(index);
        ((ImageView) view.findViewById(R.id.item_icon)).setImageDrawable(item.getIcon());
        ((TextView) view.findViewById(R.id.item_title)).setText(item.getTitle());
        // Called last, so the base class receives the view with icon and title already set.
        return super.getView(index, view, viewGroup);
    }
}
