package app.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that shows each item with the binder registered for the item's class. A class may
 * have several binders; a class linker then picks one per item.
 */
public class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Picks the binder class for an item of a class registered with several binders. */
    public interface ClassLinker<T> {
        Class<?> index(T item);
    }

    /** The binders of one class, waiting for the linker that chooses among them. */
    public static final class OneToManyFlow {
        private final BaseListAdapter adapter;
        private final Class<?> clazz;
        public ItemViewBinder[] binders;

        OneToManyFlow(BaseListAdapter adapter, Class<?> clazz) {
            this.adapter = adapter;
            this.clazz = clazz;
        }

        @SuppressWarnings("unchecked")
        public <T> void withClassLinker(final ClassLinker<T> linker) {
            ViewTypeRouter router = new ViewTypeRouter(obj -> linker.index((T) obj), binders);
            for (ItemViewBinder binder : binders) {
                adapter.register(clazz, binder, router);
            }
        }
    }

    private List items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder> binders = new ArrayList<>();
    private final List<ItemTypeResolver> resolvers = new ArrayList<>();

    public BaseListAdapter() {
        this(new ArrayList<>());
    }

    public BaseListAdapter(List items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    /** The same list as getItems. */
    public List getList() {
        return items;
    }

    /** The same list as getItems. */
    public List getData() {
        return items;
    }

    /** Replaces the list and redraws. */
    public void setData(List data) {
        setItems(data);
        notifyDataSetChanged();
    }

    public void updateItems(List items) {
        setItems(items);
    }

    /** Appends the items and shows them. */
    @SuppressWarnings("unchecked")
    public void addItems(List newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void register(Class<?> clazz, ItemViewBinder binder) {
        register(clazz, binder, new SingleTypeResolver());
    }

    /** Starts registering several binders for one class; finish with the flow's withClassLinker. */
    public OneToManyFlow register(Class<?> clazz) {
        return new OneToManyFlow(this, clazz);
    }

    void register(Class<?> clazz, ItemViewBinder binder, ItemTypeResolver resolver) {
        classes.add(clazz);
        binders.add(binder);
        resolvers.add(resolver);
        binder.adapter = this;
    }

    private int firstIndexOf(Class<?> clazz) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            return index;
        }
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        throw new IllegalStateException("No binder registered for " + clazz.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /** The index of the last item, or -1 when the list is empty. */
    public int getLastPosition() {
        return items.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int first = firstIndexOf(item.getClass());
        return first + resolvers.get(first).getBinderIndex(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).onCreateViewHolder2(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binders.get(holder.getItemViewType()).onBindViewHolder(holder, items.get(position));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        binders.get(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        binders.get(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        binders.get(holder.getItemViewType()).onViewRecycled(holder);
    }
}
