/*
 * Shows a list of AccountRow menu entries as RecyclerView rows inflated from more_menu_item, one
 * row per list element. onCreateViewHolder inflates a data-binding row and wraps it in a holder
 * that keeps the binding. onBindViewHolder fills that binding with the entry's title, icon and
 * "new" marker, and sends taps on the row to the listener given at construction.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.MoreMenuItemBinding;
import com.calmelin.fitness.models.AccountRow;
import com.calmelin.fitness.utils.UiUtils;

import java.util.List;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MoreMenuViewHolder> {

    private List<AccountRow> moreMenuList;
    private Context context;
    private MoreMenuClickListener listener;
    /**
     * Reassigned on every onCreateViewHolder call, so it only ever holds the most recently
     * inflated row; binds read each holder's own binding instead.
     */
    MoreMenuItemBinding moreMenuItemBinding;

    public interface MoreMenuClickListener {
        void onMoreMenuItemClick(AccountRow menuItem);
    }

    public MoreMenuAdapter(List<AccountRow> list, Context context, MoreMenuClickListener listener) {
        this.moreMenuList = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MoreMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     moreMenuItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.more_menu_item,
                parent,
                false);

        return new MoreMenuViewHolder(moreMenuItemBinding);
    }

    @Override
    public void onBindViewHolder(MoreMenuViewHolder holder, int position) {
        // Bind writes through the binding kept by this holder, so each row updates its own view.
        MoreMenuItemBinding moreMenuItemBinding = holder.binding;
        final AccountRow currOption = moreMenuList.get(position);
        moreMenuItemBinding.title.setText(currOption.getTitle());
        // The image is loaded only when the binding has an icon view; title and tvNew are used
        // without a check.
        if (moreMenuItemBinding.icon != null) {
            UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), moreMenuItemBinding.icon, currOption.getIcon());
        }
        // Both branches set visibility, so a reused row never keeps the marker from the item it
        // showed before.
        if(currOption.isNew()) {
            moreMenuItemBinding.tvNew.setVisibility(View.VISIBLE);
        } else {
            moreMenuItemBinding.tvNew.setVisibility(View.GONE);
        }
        // The lambda captures currOption at bind time, so a tap reports the item this row was last
        // bound to.
        moreMenuItemBinding.llMenuItemRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreMenuItemClick(currOption);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data exists.
        return (moreMenuList == null) ? 0 : moreMenuList.size();
    }

    class MoreMenuViewHolder extends RecyclerView.ViewHolder {

        final MoreMenuItemBinding binding;

        public MoreMenuViewHolder(MoreMenuItemBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
