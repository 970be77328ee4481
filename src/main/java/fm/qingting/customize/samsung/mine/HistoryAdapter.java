/*
 * Shows the listen history as one title row per JSON entry, using a JSONArray that setHistory
 * replaces as a whole and then redraws every row. Each row inflates mine_item_history and treats
 * its root as a TextView. A tap passes the row's JSONObject to the OnItemClick given at
 * construction, which decides what to do with it.
 */
package fm.qingting.customize.samsung.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import fm.qingting.customize.samsung.R;

/**
 * The listen history's rows: each entry's title; a tap hands the entry to the callback.
 */
class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface OnItemClick {
        void onItemClick(JSONObject entry);
    }

    private final OnItemClick mOnItemClick;
    /**
     * Starts empty so getItemCount returns 0 until setHistory is called.
     */
    private JSONArray mHistory = new JSONArray();

    HistoryAdapter(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    void setHistory(JSONArray history) {
        mHistory = history;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mine_item_history, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast on the next line requires the row layout's root to be a TextView. optString
        // gives an empty string when an entry has no title.
        JSONObject entry = mHistory.optJSONObject(position);
        ((TextView) holder.itemView).setText(entry.optString("title"));
        // The listener is set again on every bind, so a recycled row reports the entry it
        // currently shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> mOnItemClick.onItemClick(entry));
    }

    @Override
    public int getItemCount() {
        return mHistory.length();
    }
}
