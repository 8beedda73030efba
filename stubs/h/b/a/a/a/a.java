// Short name of BaseQuickAdapter (replacement, see com.chad.library.adapter.base): its letter members forward to the full ones.
package h.b.a.a.a;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import h.b.a.a.a.c.b;
import h.b.a.a.a.c.d_2;

import java.util.List;

public abstract class a<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public a(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public a(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Binds one item (convert).
     */
    protected abstract void h(VH helper, T item);

    @Override
    protected void convert(VH holder, T item) {
        h(holder, item);
    }

    /** getItem. */
    public T w(int position) {
        return getItem(position);
    }

    /** getItemPosition. */
    public int x(T item) {
        return getItemPosition(item);
    }

    /** getContext. */
    public Context o() {
        return getContext();
    }

    /** addChildClickViewIds. */
    public void e(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    /** setOnItemChildClickListener. */
    public void L(b listener) {
        setOnItemChildClickListener(listener);
    }

    /** setOnItemClickListener. */
    public void O(d_2 listener) {
        setOnItemClickListener(listener);
    }

    /** setList. */
    public void J(List<T> list) {
        setList(list);
    }
}
