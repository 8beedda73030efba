// Short name of the item-click listener (replacement, see com.chad.library.adapter.base.listener): a(...) receives the adapter as the short-named type.
package h.b.a.a.a.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import h.b.a.a.a.a;

public interface d_2 extends OnItemClickListener {
    void a(a<?, ?> adapter, View view, int position);

    /**
     * Only adapters of the short-named type take this listener (a.O), so the cast holds.
     */
    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        a((a<?, ?>) adapter, view, position);
    }
}
