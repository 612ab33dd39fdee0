/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a private index from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP. The switch
 * then checks that the root view's tag is the expected "layout/<name>_0" string before it builds
 * the matching binding. An unknown layout yields null. getLayoutId goes the other way, from tag to
 * layout resource id, and convertBrIdToString turns BR ids back into names. collectDependencies
 * adds the base-adapters mapper.
 */
package com.lorrizo.buddy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.databinding.BudEmojiRefreshLayoutBottomBindingImpl;
import com.lorrizo.buddy.databinding.BudFigureActivityBindingImpl;
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBindingImpl;
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomDarkBindingImpl;
import com.lorrizo.buddy.databinding.LayoutItemRankListBindingImpl;
import com.lorrizo.buddy.databinding.LayoutStickerBottomBindingImpl;
import com.lorrizo.buddy.databinding.LoginNewActivityBindingImpl;
import com.lorrizo.buddy.databinding.MotionTheaterFragmentBindingImpl;
import com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBindingImpl;
import com.lorrizo.buddy.databinding.PasterDiyFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterDouleManModeFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterEditFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterExpressionFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterHeadPortraitModeFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterLatelyModeAdapterItemBindingImpl;
import com.lorrizo.buddy.databinding.PasterLatelyModeFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterPhotographAdapterItemBindingImpl;
import com.lorrizo.buddy.databinding.PasterPhotographFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterPropsModeFragmentBindingImpl;
import com.lorrizo.buddy.databinding.PasterSingleManModeFragmentBindingImpl;
import com.lorrizo.buddy.databinding.SearchBudFragmentBindingImpl;
import com.lorrizo.buddy.databinding.UseFigureIDActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * "not a layout of this mapper". Each index must match exactly one case label in getDataBinder
   * and one put in the static block.
   */
  private static final int LAYOUT_ACTIVITYBUDFIGURE = 1;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 2;

  private static final int LAYOUT_ACTIVITYUSEFIGUREID = 3;

  private static final int LAYOUT_BUDEMOJIREFRESHLAYOUTBOTTOM = 4;

  private static final int LAYOUT_BUDNEWREFRESHLAYOUTBOTTOM = 5;

  private static final int LAYOUT_BUDNEWREFRESHLAYOUTBOTTOMDARK = 6;

  private static final int LAYOUT_FRAGMENTMOTIONTHEATER = 7;

  private static final int LAYOUT_FRAGMENTPASTERDIY = 8;

  private static final int LAYOUT_FRAGMENTPASTERDOUBLEMANMODE = 9;

  private static final int LAYOUT_FRAGMENTPASTEREDIT = 10;

  private static final int LAYOUT_FRAGMENTPASTEREXPRESSION = 11;

  private static final int LAYOUT_FRAGMENTPASTERHEADPORTRAITMODE = 12;

  private static final int LAYOUT_FRAGMENTPASTERLATELYMODE = 13;

  private static final int LAYOUT_FRAGMENTPASTERPHOTOGRAPH = 14;

  private static final int LAYOUT_FRAGMENTPASTERPROPSMODE = 15;

  private static final int LAYOUT_FRAGMENTPASTERSINGLEMANMODE = 16;

  private static final int LAYOUT_FRAGMENTSEARCHBUD = 17;

  private static final int LAYOUT_LAYOUTITEMPASTERPHOTOGRAPH = 18;

  private static final int LAYOUT_LAYOUTITEMRANKLIST = 19;

  private static final int LAYOUT_LAYOUTSTICKERBOTTOM = 20;

  private static final int LAYOUT_LAYOUTSTICKERLATELYMODEADAPTERITEM = 21;

  private static final int LAYOUT_NEWREFRESHLAYOUTBOTTOM = 22;

  /**
   * The 22 is only an initial capacity, sized to the 22 entries put below; adding a layout without
   * a put here makes getDataBinder return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are R.layout resource ids and values are the private indexes above; the ids themselves
    // are not used as switch labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bud_figure, LAYOUT_ACTIVITYBUDFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_figure_id, LAYOUT_ACTIVITYUSEFIGUREID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bud_emoji_refresh_layout_bottom, LAYOUT_BUDEMOJIREFRESHLAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bud_new_refresh_layout_bottom, LAYOUT_BUDNEWREFRESHLAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bud_new_refresh_layout_bottom_dark, LAYOUT_BUDNEWREFRESHLAYOUTBOTTOMDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_motion_theater, LAYOUT_FRAGMENTMOTIONTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_diy, LAYOUT_FRAGMENTPASTERDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_double_man_mode, LAYOUT_FRAGMENTPASTERDOUBLEMANMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_edit, LAYOUT_FRAGMENTPASTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_expression, LAYOUT_FRAGMENTPASTEREXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_head_portrait_mode, LAYOUT_FRAGMENTPASTERHEADPORTRAITMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_lately_mode, LAYOUT_FRAGMENTPASTERLATELYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_photograph, LAYOUT_FRAGMENTPASTERPHOTOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_props_mode, LAYOUT_FRAGMENTPASTERPROPSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_single_man_mode, LAYOUT_FRAGMENTPASTERSINGLEMANMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_bud, LAYOUT_FRAGMENTSEARCHBUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_paster_photograph, LAYOUT_LAYOUTITEMPASTERPHOTOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_rank_list, LAYOUT_LAYOUTITEMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sticker_bottom, LAYOUT_LAYOUTSTICKERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sticker_lately_mode_adapter_item, LAYOUT_LAYOUTSTICKERLATELYMODEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_refresh_layout_bottom, LAYOUT_NEWREFRESHLAYOUTBOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of activity_login_new looks up 2 and reaches that case, while a
    // layout id that was never put here looks up 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout needs a tag on its root view; a missing tag fails with a
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUDFIGURE: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match instead of causing a cast error; a mismatch throws IllegalArgumentException that
          // shows the tag received.
          if ("layout/activity_bud_figure_0".equals(tag)) {
            return new BudFigureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bud_figure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new LoginNewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        // The binding class names do not always mirror the layout name, so the case label, the tag
        // literal and the class must be kept in step by hand.
        case  LAYOUT_ACTIVITYUSEFIGUREID: {
          if ("layout/activity_use_figure_id_0".equals(tag)) {
            return new UseFigureIDActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_figure_id is invalid. Received: " + tag);
        }
        case  LAYOUT_BUDEMOJIREFRESHLAYOUTBOTTOM: {
          if ("layout/bud_emoji_refresh_layout_bottom_0".equals(tag)) {
            return new BudEmojiRefreshLayoutBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bud_emoji_refresh_layout_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BUDNEWREFRESHLAYOUTBOTTOM: {
          if ("layout/bud_new_refresh_layout_bottom_0".equals(tag)) {
            return new BudNewRefreshLayoutBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bud_new_refresh_layout_bottom is invalid. Received: " + tag);
        }
        // The dark bottom layout is a separate resource with its own index, tag and binding class,
        // distinct from the case above.
        case  LAYOUT_BUDNEWREFRESHLAYOUTBOTTOMDARK: {
          if ("layout/bud_new_refresh_layout_bottom_dark_0".equals(tag)) {
            return new BudNewRefreshLayoutBottomDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bud_new_refresh_layout_bottom_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTIONTHEATER: {
          if ("layout/fragment_motion_theater_0".equals(tag)) {
            return new MotionTheaterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motion_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTERDIY: {
          if ("layout/fragment_paster_diy_0".equals(tag)) {
            return new PasterDiyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_diy is invalid. Received: " + tag);
        }
        // Here the tag follows the layout name fragment_paster_double_man_mode, while the binding
        // class is PasterDouleManModeFragmentBindingImpl as written.
        case  LAYOUT_FRAGMENTPASTERDOUBLEMANMODE: {
          if ("layout/fragment_paster_double_man_mode_0".equals(tag)) {
            return new PasterDouleManModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_double_man_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTEREDIT: {
          if ("layout/fragment_paster_edit_0".equals(tag)) {
            return new PasterEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTEREXPRESSION: {
          if ("layout/fragment_paster_expression_0".equals(tag)) {
            return new PasterExpressionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_expression is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTERHEADPORTRAITMODE: {
          if ("layout/fragment_paster_head_portrait_mode_0".equals(tag)) {
            return new PasterHeadPortraitModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_head_portrait_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTERLATELYMODE: {
          if ("layout/fragment_paster_lately_mode_0".equals(tag)) {
            return new PasterLatelyModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_lately_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTERPHOTOGRAPH: {
          if ("layout/fragment_paster_photograph_0".equals(tag)) {
            return new PasterPhotographFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_photograph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTERPROPSMODE: {
          if ("layout/fragment_paster_props_mode_0".equals(tag)) {
            return new PasterPropsModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_props_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTERSINGLEMANMODE: {
          if ("layout/fragment_paster_single_man_mode_0".equals(tag)) {
            return new PasterSingleManModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_single_man_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBUD: {
          if ("layout/fragment_search_bud_0".equals(tag)) {
            return new SearchBudFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_bud is invalid. Received: " + tag);
        }
        // Index 18 maps layout_item_paster_photograph to PasterPhotographAdapterItemBindingImpl,
        // again with a class name unlike the layout name.
        case  LAYOUT_LAYOUTITEMPASTERPHOTOGRAPH: {
          if ("layout/layout_item_paster_photograph_0".equals(tag)) {
            return new PasterPhotographAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_paster_photograph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRANKLIST: {
          if ("layout/layout_item_rank_list_0".equals(tag)) {
            return new LayoutItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTICKERBOTTOM: {
          if ("layout/layout_sticker_bottom_0".equals(tag)) {
            return new LayoutStickerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticker_bottom is invalid. Received: " + tag);
        }
        // layout_sticker_lately_mode_adapter_item binds to PasterLatelyModeAdapterItemBindingImpl,
        // so a search by layout name will not find this class.
        case  LAYOUT_LAYOUTSTICKERLATELYMODEADAPTERITEM: {
          if ("layout/layout_sticker_lately_mode_adapter_item_0".equals(tag)) {
            return new PasterLatelyModeAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticker_lately_mode_adapter_item is invalid. Received: " + tag);
        }
        // Last of the 22 cases; every index from 1 to 22 has a case that either returns or throws.
        case  LAYOUT_NEWREFRESHLAYOUTBOTTOM: {
          if ("layout/new_refresh_layout_bottom_0".equals(tag)) {
            return new NewRefreshLayoutBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_refresh_layout_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Because every index from 1 to 22 returns or throws above, this null is reached only when the
    // lookup gave 0.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null at once. For a known layout it checks
   * only the first view's tag and then still returns null, since no layout here is built from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_search_bud_0" gives R.layout.fragment_search_bud; any tag not
    // listed gives null here, which becomes 0 below and avoids unboxing a null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id other than 0 or 1 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is listed so that bindings handled by that library are resolved
    // too; the list holds that one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first touches
   * InnerBrLookup. Its keys and names must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 is the _all id and 1 is event, the same numbers BR declares.
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
    }
  }

  /**
   * Also built only on first use, by getLayoutId; each key must equal the tag literal checked in
   * the switch, or a tag resolves here but fails there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_bud_figure_0", com.lorrizo.buddy.R.layout.activity_bud_figure);
      sKeys.put("layout/activity_login_new_0", com.lorrizo.buddy.R.layout.activity_login_new);
      sKeys.put("layout/activity_use_figure_id_0", com.lorrizo.buddy.R.layout.activity_use_figure_id);
      sKeys.put("layout/bud_emoji_refresh_layout_bottom_0", com.lorrizo.buddy.R.layout.bud_emoji_refresh_layout_bottom);
      sKeys.put("layout/bud_new_refresh_layout_bottom_0", com.lorrizo.buddy.R.layout.bud_new_refresh_layout_bottom);
      sKeys.put("layout/bud_new_refresh_layout_bottom_dark_0", com.lorrizo.buddy.R.layout.bud_new_refresh_layout_bottom_dark);
      sKeys.put("layout/fragment_motion_theater_0", com.lorrizo.buddy.R.layout.fragment_motion_theater);
      sKeys.put("layout/fragment_paster_diy_0", com.lorrizo.buddy.R.layout.fragment_paster_diy);
      sKeys.put("layout/fragment_paster_double_man_mode_0", com.lorrizo.buddy.R.layout.fragment_paster_double_man_mode);
      sKeys.put("layout/fragment_paster_edit_0", com.lorrizo.buddy.R.layout.fragment_paster_edit);
      sKeys.put("layout/fragment_paster_expression_0", com.lorrizo.buddy.R.layout.fragment_paster_expression);
      sKeys.put("layout/fragment_paster_head_portrait_mode_0", com.lorrizo.buddy.R.layout.fragment_paster_head_portrait_mode);
      sKeys.put("layout/fragment_paster_lately_mode_0", com.lorrizo.buddy.R.layout.fragment_paster_lately_mode);
      sKeys.put("layout/fragment_paster_photograph_0", com.lorrizo.buddy.R.layout.fragment_paster_photograph);
      sKeys.put("layout/fragment_paster_props_mode_0", com.lorrizo.buddy.R.layout.fragment_paster_props_mode);
      sKeys.put("layout/fragment_paster_single_man_mode_0", com.lorrizo.buddy.R.layout.fragment_paster_single_man_mode);
      sKeys.put("layout/fragment_search_bud_0", com.lorrizo.buddy.R.layout.fragment_search_bud);
      sKeys.put("layout/layout_item_paster_photograph_0", com.lorrizo.buddy.R.layout.layout_item_paster_photograph);
      sKeys.put("layout/layout_item_rank_list_0", com.lorrizo.buddy.R.layout.layout_item_rank_list);
      sKeys.put("layout/layout_sticker_bottom_0", com.lorrizo.buddy.R.layout.layout_sticker_bottom);
      sKeys.put("layout/layout_sticker_lately_mode_adapter_item_0", com.lorrizo.buddy.R.layout.layout_sticker_lately_mode_adapter_item);
      // 22 entries, one for each index in INTERNAL_LAYOUT_ID_LOOKUP, with every value being the
      // resource id used there as a key.
      sKeys.put("layout/new_refresh_layout_bottom_0", com.lorrizo.buddy.R.layout.new_refresh_layout_bottom);
    }
  }
}
