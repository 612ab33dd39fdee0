/*
 * Maps a fixed set of layout ids to the constructors of their binding classes. The constructor
 * registers each layout through add, which fills three tables kept in step: factory by layout,
 * expected root tag by layout, and layout by tag. getDataBinder checks the inflated root's tag
 * against the expected tag before constructing the binding, and getLayoutId maps a tag back to its
 * layout. An unregistered layout or tag yields null or 0, so the mapper claims nothing it does not
 * know.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.CardLookOverFragmentBindingImpl;
import com.lorrizo.buddy.databinding.CollectionFragmentBindingImpl;
import com.lorrizo.buddy.databinding.CreateBudFragmentAdapterItemBindingImpl;
import com.lorrizo.buddy.databinding.CreateBudFragmentBindingImpl;
import com.lorrizo.buddy.databinding.GameRankFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterHomePageFragmentBindingImpl;
import com.lorrizo.buddy.databinding.RankListBudFriendFragmentBindingImpl;
import com.lorrizo.buddy.databinding.RankListFragmentBindingImpl;
import com.lorrizo.buddy.databinding.RankListWorldFragmentBindingImpl;
import com.lorrizo.buddy.databinding.SearchBudFragmentAdapterItemBindingImpl;
import com.lorrizo.buddy.databinding.SendFriendFragmentBindingImpl;
import com.lorrizo.buddy.databinding.UseFigureIDActivityAdapterItemBindingImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the data-binding layouts whose *BindingImpl classes are in com.lorrizo.buddy.databinding
 * but that the app's generated mapper (com.lorrizo.buddy.DataBinderMapperImpl) does not list, e.g.
 * fragment_rank_list, inflated by DataBindingUtil in BaseMVVMFragment. Same rule as the generated
 * mapper: the root's tag must be "layout/<layout name>_0".
 */
class UnlistedBindingsMapper extends DataBinderMapper {

    /**
     * The shape of each *BindingImpl constructor that takes a component and a root view, so that
     * X::new fits here.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * All three tables are written only by add, so every registered layout has a factory, a tag
     * and a reverse tag entry.
     */
    private final SparseArray<Factory> byLayout = new SparseArray<>();
    private final SparseArray<String> tagByLayout = new SparseArray<>();
    private final Map<String, Integer> layoutByTag = new HashMap<>();

    UnlistedBindingsMapper() {
        add(R.layout.fragment_card_look_over, "fragment_card_look_over", CardLookOverFragmentBindingImpl::new);
        add(R.layout.fragment_collection_card, "fragment_collection_card", CollectionFragmentBindingImpl::new);
        add(R.layout.layout_item_create_bud_fragment, "layout_item_create_bud_fragment", CreateBudFragmentAdapterItemBindingImpl::new);
        add(R.layout.fragment_create_bud, "fragment_create_bud", CreateBudFragmentBindingImpl::new);
        add(R.layout.fragment_game_rank_view, "fragment_game_rank_view", GameRankFragmentBindingImpl::new);
        add(R.layout.fragment_paster_homepage, "fragment_paster_homepage", PasterHomePageFragmentBindingImpl::new);
        add(R.layout.fragment_rank_list_bud_friend, "fragment_rank_list_bud_friend", RankListBudFriendFragmentBindingImpl::new);
        add(R.layout.fragment_rank_list, "fragment_rank_list", RankListFragmentBindingImpl::new);
        add(R.layout.fragment_rank_list_world, "fragment_rank_list_world", RankListWorldFragmentBindingImpl::new);
        add(R.layout.layout_item_search_bud_fragment, "layout_item_search_bud_fragment", SearchBudFragmentAdapterItemBindingImpl::new);
        add(R.layout.fragment_send_friend, "fragment_send_friend", SendFriendFragmentBindingImpl::new);
        add(R.layout.layout_item_use_figure_id_activity, "layout_item_use_figure_id_activity", UseFigureIDActivityAdapterItemBindingImpl::new);
    }

    /**
     * The tag is derived from the name, for example "fragment_rank_list" gives
     * "layout/fragment_rank_list_0". The name must therefore match the layout's resource name,
     * because the inflated root carries that tag. Registering the same layout id again replaces
     * its earlier entries.
     */
    private void add(int layoutId, String name, Factory factory) {
        String tag = "layout/" + name + "_0";
        byLayout.put(layoutId, factory);
        tagByLayout.put(layoutId, tag);
        layoutByTag.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout returns null before any tag check is made.
        Factory factory = byLayout.get(layoutId);
        if (factory == null) {
            return null;
        }
        // A root without a tag throws a RuntimeException. A tag that differs from the expected one
        // throws an IllegalArgumentException that quotes both tags.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // equals is called on the expected String, so a tag of any other type simply fails the
        // comparison.
        if (!tagByLayout.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + tagByLayout.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form uses only the first view. A null or empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, which is not a valid resource id.
        Integer id = tag == null ? null : layoutByTag.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper knows no BR names, so every id maps to null.
        return null;
    }
}
