// Short name of the item-child-click listener (replacement, see com.chad.library.adapter.base.listener): a(...) receives the adapter as the short-named type.
package h.b.a.a.a.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import h.b.a.a.a.a;

public interface b extends OnItemChildClickListener {
    void a(a<?, ?> adapter, View view, int position);

    /**
     * Only adapters of the short-named type take this listener (a.L), so the cast holds.
     */
    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        a((a<?, ?>) adapter, view, position);
    }
}
