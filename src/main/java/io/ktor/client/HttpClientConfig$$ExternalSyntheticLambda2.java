package io.ktor.client;

import android.content.SharedPreferences;

import coil3.disk.DiskLruCache$$ExternalSyntheticLambda0;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.rl2060.manhuarmtl.ads.ConsentManager;
import com.rl2060.manhuarmtl.databinding.ItemListGroupBinding;
import com.rl2060.manhuarmtl.search.ui.multi.SearchResultsListModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged lambda class under this name, written from its callers; classId picks the lambda.
 * 1: the consent dialog's answer, stored as 1 (agreed) or 2 (declined) and then reported.
 * 26: a search group row's bind: its title, and its manga in the nested list.
 */
public final class HttpClientConfig$$ExternalSyntheticLambda2 implements Function1<Object, Unit> {
    public final int classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * f$0 and f$1 are cast per case in invoke, so a classId paired with the wrong objects fails
     * with ClassCastException.
     */
    public HttpClientConfig$$ExternalSyntheticLambda2(int classId, Object f$0, Object f$1) {
        this.classId = classId;
        this.f$0 = f$0;
        this.f$1 = f$1;
    }

    public final Unit invoke(Object value) {
        switch (classId) {
            case 1: {
                ConsentManager manager = (ConsentManager) f$0;
                // Anything but Boolean.TRUE, null included, counts as declined.
                int status = Boolean.TRUE.equals(value) ? 1 : 2;
                SharedPreferences.Editor edit = manager.prefs.edit();
                edit.putInt(manager.KEY_CONSENT_STATUS, status);
                // apply() writes to disk later, but the in-memory value is already updated when
                // the status is reported next.
                edit.apply();
                ((DiskLruCache$$ExternalSyntheticLambda0) f$1).invoke(status);
                return null;
            }
            case 26: {
                AdapterDelegateViewBindingViewHolder<SearchResultsListModel, ItemListGroupBinding> holder =
                        (AdapterDelegateViewBindingViewHolder<SearchResultsListModel, ItemListGroupBinding>) f$0;
                ListDelegationAdapter<List<?>> listAdapter = (ListDelegationAdapter<List<?>>) f$1;
                holder.getBinding().textViewTitle.setText(holder.getItem().getTitle());
                // The title and list both come from the row's current item, so the holder must
                // already be bound to it.
                listAdapter.setItems(holder.getItem().getList());
                // A recycled row shows another group: its nested list is redrawn whole.
                listAdapter.notifyDataSetChanged();
                return null;
            }
            default:
                throw new IllegalStateException("No lambda " + classId);
        }
    }
}
