/*
 * A RecyclerView subclass with no behaviour of its own: each of its three constructors passes
 * straight to the superclass, so it can be built in code or inflated from XML, with or without a
 * default style.
 */
package fm.qingting.customize.samsung.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView.
 */
public class ExtRecyclerView extends RecyclerView {

    public ExtRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ExtRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
