/*
 * Shows a list of account rows, each with a title, an optional icon and a "new" badge, and reports
 * taps back to the caller. The caller passes the row list, a click listener and a Context in the
 * constructor. RecyclerView then calls onCreateViewHolder to inflate a data-bound row,
 * onBindViewHolder to fill it, and getItemCount to size the list. A tap hands the tapped
 * AccountRow to AccountItemClickedListener.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.AccountRowItemBinding;
import com.calmelin.fitness.models.AccountRow;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountRowViewHolder> {

    /**
     * The list is kept by reference and is never copied, so getItemCount and every bind read the
     * caller's current contents.
     */
    private ArrayList<AccountRow> accountRows;
    private AccountItemClickedListener clickedListener;
    /**
     * Used as the Glide context for loading icons.
     */
    private Context context;

    public AccountAdapter(ArrayList<AccountRow> accountRows, AccountItemClickedListener clickedListener, Context context) {
        this.accountRows = accountRows;
        this.clickedListener = clickedListener;
        this.context = context;
    }


    @NonNull
    @Override
    public AccountRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the layout params resolve.
        AccountRowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.account_row_item, parent, false);
        return new AccountRowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final AccountRowViewHolder holder, final int position) {


        holder.accountRowItemBinding.title.setText(accountRows.get(position).getTitle());

        // Rows without an icon collapse the icon view; rows with one set it back to VISIBLE,
        // because holders are recycled and would otherwise keep the previous row's state.
        if (accountRows.get(position).getIcon() == null) {
            holder.accountRowItemBinding.icon.setVisibility(View.GONE);
        } else {
            holder.accountRowItemBinding.icon.setVisibility(View.VISIBLE);
            UiUtils.setImageWithOutCrop(Glide.with(context),holder.accountRowItemBinding.icon, accountRows.get(position).getIcon());
        }

        // The badge visibility is written in both branches, so a recycled holder never shows a
        // stale badge.
        if (accountRows.get(position).isNew()) {
            holder.accountRowItemBinding.tvNew.setVisibility(View.VISIBLE);
        } else {
            holder.accountRowItemBinding.tvNew.setVisibility(View.GONE);
        }

        // The lambda captures the position from this bind and looks the row up in the list only
        // when the tap happens.
        holder.accountRowItemBinding.row.setOnClickListener(v -> {
            clickedListener.onItemClicked(accountRows.get(position));
        });


    }

    @Override
    public int getItemCount() {
        return accountRows.size();
    }

    /**
     * Keeps the generated binding so each bind can reach the row's views without looking them up
     * again.
     */
    public class AccountRowViewHolder extends RecyclerView.ViewHolder {
        private AccountRowItemBinding accountRowItemBinding;

        public AccountRowViewHolder(AccountRowItemBinding accountRowItemBinding1) {
            super(accountRowItemBinding1.getRoot());
            this.accountRowItemBinding = accountRowItemBinding1;
        }
    }

    /**
     * Implemented by the screen that owns the list, which receives the tapped row as it stands in
     * the list.
     */
    public interface AccountItemClickedListener {
        void onItemClicked(AccountRow accountRow);
    }
}
