/*
 * Gives typed access to the views of the team_manage_team_activity layout. A caller either calls
 * inflate, which builds the layout and hands its root to bind, or calls bind directly with a view
 * it already has. bind looks up each required view by resource id in a fixed order and wraps the
 * two included sub-layouts in their own binding objects. It then passes everything to the private
 * constructor, which stores each reference once in a final field. If any lookup finds nothing, no
 * binding is built and a NullPointerException names the first id that was missing, so callers get
 * either a fully populated object or none.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root view and one final reference per required child view or nested binding. Instances
 * come only from bind, because the constructor is private, so every field is non-null once an
 * instance exists. No field can be reassigned, and the class holds no other state.
 */
public final class TeamManageTeamActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout or bind fails with
     * a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslCreateTeamCashBack;

    @NonNull
    public final ConstraintLayout cslTeamAnnounce;

    @NonNull
    public final ConstraintLayout cslTeamManagerCashBack;

    @NonNull
    public final TextView deleteTeam;

    @NonNull
    public final TextView joinTeamRuleRightText;

    /**
     * A nested binding rather than a view. bind finds the view with id load_more and passes it to
     * BudNewRefreshLayoutBottomBinding.bind, so this field's name differs from the id it came
     * from. The inner views of that sub-layout are reached through this object, not through fields
     * of this class.
     */
    @NonNull
    public final BudNewRefreshLayoutBottomBinding loadMore;

    @NonNull
    public final ImageView manageTeamImageView;

    @NonNull
    public final TextView manageTeamTextView;

    @NonNull
    public final ImageView manageteamBack;

    @NonNull
    public final TextView manageteamCenterText;

    @NonNull
    public final RelativeLayout manageteamTopView;

    @NonNull
    public final TextView mapSetting;

    @NonNull
    public final CircleImageView memberIcon;

    @NonNull
    public final TextView memberIntroduce;

    @NonNull
    public final TextView memberName;

    @NonNull
    public final ImageView modifyIntroduce;

    @NonNull
    public final ImageView modifyLogo;

    @NonNull
    public final ImageView modifyName;

    /**
     * Another nested binding, built from the view with id refresh by
     * BudNewRefreshLayoutBinding.bind. Like loadMore, it stands for a whole sub-layout rather than
     * a single widget.
     */
    @NonNull
    public final BudNewRefreshLayoutBinding refresh;

    @NonNull
    public final TextView ruleSetting;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as SmartRefreshHorizontal, a layout class from the SmartRefresh library. The id lookup
     * in bind returns it as that type, so the element in the layout must be an instance of that
     * class.
     */
    @NonNull
    public final SmartRefreshHorizontal smartRefreshLayout;

    @NonNull
    public final LinearLayout smartRefreshLayoutLineaLayout;

    @NonNull
    public final RecyclerView teamHomeMemberRecyclerview;

    /**
     * The field and its resource id share this exact spelling. Renaming one without the other
     * breaks the link made in bind.
     */
    @NonNull
    public final TextView teamIntroducceTextView;

    @NonNull
    public final ConstraintLayout teamIntroduceLayout;

    @NonNull
    public final ConstraintLayout teamLogoLayout;

    @NonNull
    public final TextView teamLogoTextView;

    @NonNull
    public final ConstraintLayout teamMapLayout;

    @NonNull
    public final ImageView teamMapLayoutRightIcon;

    @NonNull
    public final TextView teamMapTextView;

    @NonNull
    public final TextView teamMemberTextView;

    @NonNull
    public final ConstraintLayout teamNameLayout;

    @NonNull
    public final TextView teamNameTextView;

    @NonNull
    public final ConstraintLayout teamRuleLayout;

    @NonNull
    public final ImageView teamRuleLayoutRightIcon;

    @NonNull
    public final TextView teamRuleTextView;

    @NonNull
    public final CardView topCardView;

    @NonNull
    public final TextView tvCreateTeamCashBackButton;

    @NonNull
    public final TextView tvCreateTeamCashBackTitle;

    @NonNull
    public final ImageView tvTeamAnnounceArrow;

    @NonNull
    public final TextView tvTeamAnnounceContent;

    @NonNull
    public final TextView tvTeamAnnounceTitle;

    @NonNull
    public final TextView tvTeamCashBack;

    @NonNull
    public final TextView tvTeamCashBackDesc;

    @NonNull
    public final TextView tvTeamManageCashBackButton;

    @NonNull
    public final TextView tvTeamManageCashBackTitle;

    /**
     * Private, so bind is the only way to get an instance. The constructor itself checks nothing
     * and trusts bind to have confirmed that each argument is non-null. The parameters follow the
     * same order as the arguments in bind's constructor call. Adding a view means adding a field,
     * a parameter, an assignment here and a lookup in bind, all kept in step.
     */
    private TeamManageTeamActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslCreateTeamCashBack, @NonNull ConstraintLayout cslTeamAnnounce,
            @NonNull ConstraintLayout cslTeamManagerCashBack, @NonNull TextView deleteTeam,
            @NonNull TextView joinTeamRuleRightText,
            @NonNull BudNewRefreshLayoutBottomBinding loadMore,
            @NonNull ImageView manageTeamImageView,
            @NonNull TextView manageTeamTextView, @NonNull ImageView manageteamBack,
            @NonNull TextView manageteamCenterText,
            @NonNull RelativeLayout manageteamTopView, @NonNull TextView mapSetting,
            @NonNull CircleImageView memberIcon,
            @NonNull TextView memberIntroduce, @NonNull TextView memberName,
            @NonNull ImageView modifyIntroduce,
            @NonNull ImageView modifyLogo, @NonNull ImageView modifyName,
            @NonNull BudNewRefreshLayoutBinding refresh,
            @NonNull TextView ruleSetting, @NonNull NestedScrollView scrollView,
            @NonNull SmartRefreshHorizontal smartRefreshLayout,
            @NonNull LinearLayout smartRefreshLayoutLineaLayout,
            @NonNull RecyclerView teamHomeMemberRecyclerview,
            @NonNull TextView teamIntroducceTextView,
            @NonNull ConstraintLayout teamIntroduceLayout,
            @NonNull ConstraintLayout teamLogoLayout,
            @NonNull TextView teamLogoTextView, @NonNull ConstraintLayout teamMapLayout,
            @NonNull ImageView teamMapLayoutRightIcon,
            @NonNull TextView teamMapTextView, @NonNull TextView teamMemberTextView,
            @NonNull ConstraintLayout teamNameLayout,
            @NonNull TextView teamNameTextView, @NonNull ConstraintLayout teamRuleLayout,
            @NonNull ImageView teamRuleLayoutRightIcon,
            @NonNull TextView teamRuleTextView, @NonNull CardView topCardView,
            @NonNull TextView tvCreateTeamCashBackButton,
            @NonNull TextView tvCreateTeamCashBackTitle,
            @NonNull ImageView tvTeamAnnounceArrow,
            @NonNull TextView tvTeamAnnounceContent, @NonNull TextView tvTeamAnnounceTitle,
            @NonNull TextView tvTeamCashBack,
            @NonNull TextView tvTeamCashBackDesc, @NonNull TextView tvTeamManageCashBackButton,
            @NonNull TextView tvTeamManageCashBackTitle) {
        // Each reference is copied straight into its final field. Nothing is inflated, copied or
        // checked here.
        this.rootView = rootView;
        this.cslCreateTeamCashBack = cslCreateTeamCashBack;
        this.cslTeamAnnounce = cslTeamAnnounce;
        this.cslTeamManagerCashBack = cslTeamManagerCashBack;
        this.deleteTeam = deleteTeam;
        this.joinTeamRuleRightText = joinTeamRuleRightText;
        this.loadMore = loadMore;
        this.manageTeamImageView = manageTeamImageView;
        this.manageTeamTextView = manageTeamTextView;
        this.manageteamBack = manageteamBack;
        this.manageteamCenterText = manageteamCenterText;
        this.manageteamTopView = manageteamTopView;
        this.mapSetting = mapSetting;
        this.memberIcon = memberIcon;
        this.memberIntroduce = memberIntroduce;
        this.memberName = memberName;
        this.modifyIntroduce = modifyIntroduce;
        this.modifyLogo = modifyLogo;
        this.modifyName = modifyName;
        this.refresh = refresh;
        this.ruleSetting = ruleSetting;
        this.scrollView = scrollView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.smartRefreshLayoutLineaLayout = smartRefreshLayoutLineaLayout;
        this.teamHomeMemberRecyclerview = teamHomeMemberRecyclerview;
        this.teamIntroducceTextView = teamIntroducceTextView;
        this.teamIntroduceLayout = teamIntroduceLayout;
        this.teamLogoLayout = teamLogoLayout;
        this.teamLogoTextView = teamLogoTextView;
        this.teamMapLayout = teamMapLayout;
        this.teamMapLayoutRightIcon = teamMapLayoutRightIcon;
        this.teamMapTextView = teamMapTextView;
        this.teamMemberTextView = teamMemberTextView;
        this.teamNameLayout = teamNameLayout;
        this.teamNameTextView = teamNameTextView;
        this.teamRuleLayout = teamRuleLayout;
        this.teamRuleLayoutRightIcon = teamRuleLayoutRightIcon;
        this.teamRuleTextView = teamRuleTextView;
        this.topCardView = topCardView;
        this.tvCreateTeamCashBackButton = tvCreateTeamCashBackButton;
        this.tvCreateTeamCashBackTitle = tvCreateTeamCashBackTitle;
        this.tvTeamAnnounceArrow = tvTeamAnnounceArrow;
        this.tvTeamAnnounceContent = tvTeamAnnounceContent;
        this.tvTeamAnnounceTitle = tvTeamAnnounceTitle;
        this.tvTeamCashBack = tvTeamCashBack;
        this.tvTeamCashBackDesc = tvTeamCashBackDesc;
        this.tvTeamManageCashBackButton = tvTeamManageCashBackButton;
        this.tvTeamManageCashBackTitle = tvTeamManageCashBackTitle;
    }

    /**
     * Returns the same root object bind received, typed as ConstraintLayout, so callers need no
     * cast. Repeated calls return that one instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
     * LayoutInflater creates no layout params for the root, so the root's layout_width and
     * layout_height from the layout file take effect only once a container adds the view and
     * supplies params.
     */
    @NonNull
    public static TeamManageTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise the addView call below
     * dereferences null and throws a NullPointerException. When attachToParent is false, parent
     * may be null and is used only during inflation.
     */
    @NonNull
    public static TeamManageTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so inflate returns the layout's own root rather
        // than the parent. That root is what bind needs. The parent, when present, still lets the
        // inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.team_manage_team_activity, parent, false);
        // Attaching is done by hand after inflation, because the inflate call above never
        // attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView. If a required view is missing and bind throws, the root has
        // already been added to parent by then.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id. findViewById searches the view
     * itself and its descendants, so this works for a freshly inflated root or for one supplied by
     * the caller.
     */
    @NonNull
    public static TeamManageTeamActivityBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource id.
        int id;
        // A labeled block in place of nested ifs. Each break jumps past the return to the lines
        // after the block, with id still holding the id of the lookup that just failed. Lookups
        // run in a fixed order, so if several views are missing only the first in that order is
        // reported. For example, if both deleteTeam and memberName are absent, deleteTeam is
        // named.
        missingId: {
            // id is set before each lookup, not after, so it already names the right view when the
            // following check breaks out.
            id = R.id.cslCreateTeamCashBack;
            // findViewById is generic, so the result is cast to ConstraintLayout at this
            // assignment. A view that exists under this id but has a different class throws a
            // ClassCastException here, not the missing-view error.
            ConstraintLayout cslCreateTeamCashBack = rootView.findViewById(id);
            if (cslCreateTeamCashBack == null) {
                break missingId;
            }

            id = R.id.cslTeamAnnounce;
            ConstraintLayout cslTeamAnnounce = rootView.findViewById(id);
            if (cslTeamAnnounce == null) {
                break missingId;
            }

            id = R.id.cslTeamManagerCashBack;
            ConstraintLayout cslTeamManagerCashBack = rootView.findViewById(id);
            if (cslTeamManagerCashBack == null) {
                break missingId;
            }

            id = R.id.deleteTeam;
            TextView deleteTeam = rootView.findViewById(id);
            if (deleteTeam == null) {
                break missingId;
            }

            id = R.id.joinTeamRuleRightText;
            TextView joinTeamRuleRightText = rootView.findViewById(id);
            if (joinTeamRuleRightText == null) {
                break missingId;
            }

            // The id here is load_more, while the field it fills is loadMore. The result is kept
            // as a plain View because only the nested binding needs its type.
            id = R.id.load_more;
            View loadMore = rootView.findViewById(id);
            if (loadMore == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always gets a real view.
            // The inner views of that sub-layout are resolved by that class's bind, not by this
            // method.
            BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

            id = R.id.manageTeamImageView;
            ImageView manageTeamImageView = rootView.findViewById(id);
            if (manageTeamImageView == null) {
                break missingId;
            }

            id = R.id.manageTeamTextView;
            TextView manageTeamTextView = rootView.findViewById(id);
            if (manageTeamTextView == null) {
                break missingId;
            }

            id = R.id.manageteamBack;
            ImageView manageteamBack = rootView.findViewById(id);
            if (manageteamBack == null) {
                break missingId;
            }

            id = R.id.manageteamCenterText;
            TextView manageteamCenterText = rootView.findViewById(id);
            if (manageteamCenterText == null) {
                break missingId;
            }

            // The only lookup typed as RelativeLayout. Changing that element's type in the layout
            // requires changing this type, the field and the constructor parameter together.
            id = R.id.manageteamTopView;
            RelativeLayout manageteamTopView = rootView.findViewById(id);
            if (manageteamTopView == null) {
                break missingId;
            }

            id = R.id.mapSetting;
            TextView mapSetting = rootView.findViewById(id);
            if (mapSetting == null) {
                break missingId;
            }

            // CircleImageView comes from the de.hdodenhof library. The element with this id must
            // be that class, or the generic cast fails.
            id = R.id.memberIcon;
            CircleImageView memberIcon = rootView.findViewById(id);
            if (memberIcon == null) {
                break missingId;
            }

            id = R.id.memberIntroduce;
            TextView memberIntroduce = rootView.findViewById(id);
            if (memberIntroduce == null) {
                break missingId;
            }

            id = R.id.memberName;
            TextView memberName = rootView.findViewById(id);
            if (memberName == null) {
                break missingId;
            }

            id = R.id.modifyIntroduce;
            ImageView modifyIntroduce = rootView.findViewById(id);
            if (modifyIntroduce == null) {
                break missingId;
            }

            id = R.id.modifyLogo;
            ImageView modifyLogo = rootView.findViewById(id);
            if (modifyLogo == null) {
                break missingId;
            }

            id = R.id.modifyName;
            ImageView modifyName = rootView.findViewById(id);
            if (modifyName == null) {
                break missingId;
            }

            // Same pattern as load_more: a plain View is found first, and it is wrapped only if
            // present.
            id = R.id.refresh;
            View refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }
            // Built before the lookups that follow it. If a later view is missing, this nested
            // binding is simply dropped along with everything else, since no instance of this
            // class is returned.
            BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

            id = R.id.ruleSetting;
            TextView ruleSetting = rootView.findViewById(id);
            if (ruleSetting == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // The lookup casts to SmartRefreshHorizontal, so the element here must be that class
            // from the SmartRefresh library.
            id = R.id.smartRefreshLayout;
            SmartRefreshHorizontal smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayoutLineaLayout;
            LinearLayout smartRefreshLayoutLineaLayout = rootView.findViewById(id);
            if (smartRefreshLayoutLineaLayout == null) {
                break missingId;
            }

            id = R.id.teamHomeMemberRecyclerview;
            RecyclerView teamHomeMemberRecyclerview = rootView.findViewById(id);
            if (teamHomeMemberRecyclerview == null) {
                break missingId;
            }

            id = R.id.teamIntroducceTextView;
            TextView teamIntroducceTextView = rootView.findViewById(id);
            if (teamIntroducceTextView == null) {
                break missingId;
            }

            id = R.id.teamIntroduceLayout;
            ConstraintLayout teamIntroduceLayout = rootView.findViewById(id);
            if (teamIntroduceLayout == null) {
                break missingId;
            }

            id = R.id.teamLogoLayout;
            ConstraintLayout teamLogoLayout = rootView.findViewById(id);
            if (teamLogoLayout == null) {
                break missingId;
            }

            id = R.id.teamLogoTextView;
            TextView teamLogoTextView = rootView.findViewById(id);
            if (teamLogoTextView == null) {
                break missingId;
            }

            id = R.id.teamMapLayout;
            ConstraintLayout teamMapLayout = rootView.findViewById(id);
            if (teamMapLayout == null) {
                break missingId;
            }

            id = R.id.teamMapLayoutRightIcon;
            ImageView teamMapLayoutRightIcon = rootView.findViewById(id);
            if (teamMapLayoutRightIcon == null) {
                break missingId;
            }

            id = R.id.teamMapTextView;
            TextView teamMapTextView = rootView.findViewById(id);
            if (teamMapTextView == null) {
                break missingId;
            }

            id = R.id.teamMemberTextView;
            TextView teamMemberTextView = rootView.findViewById(id);
            if (teamMemberTextView == null) {
                break missingId;
            }

            id = R.id.teamNameLayout;
            ConstraintLayout teamNameLayout = rootView.findViewById(id);
            if (teamNameLayout == null) {
                break missingId;
            }

            id = R.id.teamNameTextView;
            TextView teamNameTextView = rootView.findViewById(id);
            if (teamNameTextView == null) {
                break missingId;
            }

            id = R.id.teamRuleLayout;
            ConstraintLayout teamRuleLayout = rootView.findViewById(id);
            if (teamRuleLayout == null) {
                break missingId;
            }

            id = R.id.teamRuleLayoutRightIcon;
            ImageView teamRuleLayoutRightIcon = rootView.findViewById(id);
            if (teamRuleLayoutRightIcon == null) {
                break missingId;
            }

            id = R.id.teamRuleTextView;
            TextView teamRuleTextView = rootView.findViewById(id);
            if (teamRuleTextView == null) {
                break missingId;
            }

            // CardView comes from androidx.cardview. Like every lookup, a null result breaks out
            // and a wrong type throws a ClassCastException.
            id = R.id.topCardView;
            CardView topCardView = rootView.findViewById(id);
            if (topCardView == null) {
                break missingId;
            }

            id = R.id.tvCreateTeamCashBackButton;
            TextView tvCreateTeamCashBackButton = rootView.findViewById(id);
            if (tvCreateTeamCashBackButton == null) {
                break missingId;
            }

            id = R.id.tvCreateTeamCashBackTitle;
            TextView tvCreateTeamCashBackTitle = rootView.findViewById(id);
            if (tvCreateTeamCashBackTitle == null) {
                break missingId;
            }

            id = R.id.tvTeamAnnounceArrow;
            ImageView tvTeamAnnounceArrow = rootView.findViewById(id);
            if (tvTeamAnnounceArrow == null) {
                break missingId;
            }

            id = R.id.tvTeamAnnounceContent;
            TextView tvTeamAnnounceContent = rootView.findViewById(id);
            if (tvTeamAnnounceContent == null) {
                break missingId;
            }

            id = R.id.tvTeamAnnounceTitle;
            TextView tvTeamAnnounceTitle = rootView.findViewById(id);
            if (tvTeamAnnounceTitle == null) {
                break missingId;
            }

            id = R.id.tvTeamCashBack;
            TextView tvTeamCashBack = rootView.findViewById(id);
            if (tvTeamCashBack == null) {
                break missingId;
            }

            id = R.id.tvTeamCashBackDesc;
            TextView tvTeamCashBackDesc = rootView.findViewById(id);
            if (tvTeamCashBackDesc == null) {
                break missingId;
            }

            id = R.id.tvTeamManageCashBackButton;
            TextView tvTeamManageCashBackButton = rootView.findViewById(id);
            if (tvTeamManageCashBackButton == null) {
                break missingId;
            }

            // The last lookup. If this check passes, every required view has been found and the
            // block returns instead of falling through to the throw.
            id = R.id.tvTeamManageCashBackTitle;
            TextView tvTeamManageCashBackTitle = rootView.findViewById(id);
            if (tvTeamManageCashBackTitle == null) {
                break missingId;
            }

            // Reached only when no check has broken out. The cast of rootView to ConstraintLayout
            // happens only here, so a root of another type fails only after all lookups have
            // succeeded. The arguments must stay in the constructor's parameter order, and
            // swapping two with the same type would compile without complaint.
            return new TeamManageTeamActivityBinding((ConstraintLayout) rootView,
                    cslCreateTeamCashBack, cslTeamAnnounce, cslTeamManagerCashBack, deleteTeam,
                    joinTeamRuleRightText, binding_loadMore, manageTeamImageView, manageTeamTextView,
                    manageteamBack, manageteamCenterText, manageteamTopView, mapSetting, memberIcon,
                    memberIntroduce, memberName, modifyIntroduce, modifyLogo, modifyName,
                    binding_refresh, ruleSetting, scrollView, smartRefreshLayout,
                    smartRefreshLayoutLineaLayout, teamHomeMemberRecyclerview, teamIntroducceTextView,
                    teamIntroduceLayout, teamLogoLayout, teamLogoTextView, teamMapLayout,
                    teamMapLayoutRightIcon, teamMapTextView, teamMemberTextView, teamNameLayout,
                    teamNameTextView, teamRuleLayout, teamRuleLayoutRightIcon, teamRuleTextView,
                    topCardView, tvCreateTeamCashBackButton, tvCreateTeamCashBackTitle, tvTeamAnnounceArrow,
                    tvTeamAnnounceContent, tvTeamAnnounceTitle, tvTeamCashBack, tvTeamCashBackDesc,
                    tvTeamManageCashBackButton, tvTeamManageCashBackTitle);
        }
        // Runs only after a break, because the successful path returns inside the block. id then
        // holds the resource id of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the "package:type/entry" form. For example, a missing deleteTeam
        // would be reported as "Missing required view with ID: com.lorrizo.buddy:id/deleteTeam".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
