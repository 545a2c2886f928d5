package com.app.zhukjr20.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

/**
 * List adapter base: one row per list item, bound through the binding class that onCreateView names.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.Holder> {

    /**
     * The position is the holder's position at click time, while the item is the one bound at that
     * time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The list is held by reference. A change made straight to it shows only after a matching
     * notify call; addData and removeDataAll make that call themselves.
     */
    public final ArrayList<T> list;
    /**
     * This stays null until the first row is created, and is set again from each parent after
     * that.
     */
    public Context context;
    private OnItemClickListener onItemClickListener;

    public BaseAdapter(ArrayList<T> list) {
        this.list = list;
    }

    /** The row's view type: one for every row, unless an adapter gives its own. */
    public int getItemViewType(int position, T item) {
        return 0;
    }

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> list);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    /** The binding class that owner, or the nearest typed class above it, gives as type argument. */
    @SuppressWarnings("unchecked")
    static Class<? extends ViewBinding> bindingOf(Class<?> owner) {
        // This walks up until a superclass carries type arguments. For Bar extends Foo and Foo
        // extends BaseActivity<ActivityMainBinding>, Bar steps to Foo and yields
        // ActivityMainBinding. A chain with no typed superclass runs past Object and fails.
        while (!(owner.getGenericSuperclass() instanceof ParameterizedType)) {
            owner = owner.getSuperclass();
        }
        // Only the first type argument is read, so the binding class must come first.
        return (Class<? extends ViewBinding>) ((ParameterizedType) owner.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** Calls the static inflate(LayoutInflater, ViewGroup, boolean) that every binding class has. */
    @SuppressWarnings("unchecked")
    static <V extends ViewBinding> V inflate(Class<? extends ViewBinding> type, LayoutInflater inflater, ViewGroup parent) {
        try {
            // Passing false means the parent only supplies layout parameters. Attaching is left to
            // the caller, or to RecyclerView for rows.
            return (V) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // A missing inflate method, or a failure inside it, is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void addData(T item) {
        list.add(item);
        // The new item sits at the last index, which is size - 1.
        notifyItemInserted(list.size() - 1);
    }

    public void removeDataAll() {
        // The count is taken before clearing. For 5 rows this gives notifyItemRangeRemoved(0, 5),
        // while after clear the size would be 0.
        int count = list.size();
        list.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemViewType(int position) {
        // This passes the row's item to the overload, so subclasses can choose the view type from
        // the data.
        return getItemViewType(position, list.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Holder(inflate(onCreateView(parent, viewType), LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = list.get(position);
        // The view type comes from the holder, so it matches the one used when this row was
        // created.
        onBindView(holder.binding, item, position, holder.getItemViewType(), list);
        // The listener is looked up at click time, so one set after binding still applies. The
        // position may be RecyclerView.NO_POSITION (-1) if the row was removed before the click
        // lands.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
