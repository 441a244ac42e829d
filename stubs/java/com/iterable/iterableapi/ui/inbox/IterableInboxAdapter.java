// Stand-in for the Iterable SDK (not served here): the inbox list's adapter; rows come from the
// adapter extension (a plain title row without one).
package com.iterable.iterableapi.ui.inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iterable.iterableapi.IterableInAppMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IterableInboxAdapter extends RecyclerView.Adapter<IterableInboxAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final Object viewHolderExtension;

        ViewHolder(View itemView, Object viewHolderExtension) {
            super(itemView);
            this.viewHolderExtension = viewHolderExtension;
        }
    }

    private final IterableInboxAdapterExtension<Object> extension;
    private final Consumer<IterableInAppMessage> onTapped;
    private List<IterableInAppMessage> messages = new ArrayList<>();

    @SuppressWarnings("unchecked")
    IterableInboxAdapter(IterableInboxAdapterExtension<?> extension, Consumer<IterableInAppMessage> onTapped) {
        this.extension = (IterableInboxAdapterExtension<Object>) extension;
        this.onTapped = onTapped;
    }

    void setMessages(List<IterableInAppMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return extension != null ? extension.getItemViewType(messages.get(position)) : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (extension == null) {
            // Without an extension each row is a bare TextView with the title, whereas the
            // Iterable SDK's default row also shows subtitle, image and date.
            return new ViewHolder(new TextView(parent.getContext()), null);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(extension.getLayoutForViewType(viewType), parent, false);
        return new ViewHolder(view, extension.createViewHolderExtension(view, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IterableInAppMessage message = messages.get(position);
        if (extension != null) {
            extension.onBindViewHolder(holder, holder.viewHolderExtension, message);
        } else {
            ((TextView) holder.itemView).setText(message.getInboxMetadata().title);
        }
        holder.itemView.setOnClickListener(v -> onTapped.accept(message));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
