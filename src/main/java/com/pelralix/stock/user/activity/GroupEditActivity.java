/*
 * Hosts a two-tab editor for follow groups: the first tab edits the stocks of one group and the
 * second manages the whole group list. start() packs the group list, group id, group name and flag
 * into an Intent. onCreate() reads them back into fields before initViewPager() builds the
 * fragments, so every value must be in place before that call. The tab titles are matched to the
 * fragments by position.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.user.fragment.GroupEditFragment;
import com.pelralix.stock.user.fragment.GroupStockFragment;

import java.util.ArrayList;
import java.util.List;

public class GroupEditActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpEdit)
    ViewPager vpEdit;


    /**
     * The group list arrives as a Serializable extra and is passed as-is to the group management
     * fragment.
     */
    private ArrayList<FollowGroupBean> mGroupList;
    /**
     * Read with a default of 3 when the extra is missing, then forwarded unchanged to the stock
     * fragment.
     */
    private int flag;
    private String groupId;
    private String groupName;

    /**
     * The fragment list order and the titles array order must stay aligned: index 0 is the group
     * stock fragment and index 1 is the group management fragment.
     */
    private void initViewPager() {
        List<Fragment> mFragmentList = new ArrayList<>();
        GroupStockFragment groupStockFragment = GroupStockFragment.newInstance(groupId,groupName,flag);
        GroupEditFragment groupEditFragment = GroupEditFragment.newInstance(mGroupList);
        mFragmentList.add(groupStockFragment);
        mFragmentList.add(groupEditFragment);
        vpEdit.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(),mFragmentList));
        String[] titles = new String[]{ResourceHelper.getString(R.string.edit_group_stock), ResourceHelper.getString(R.string.manager_group)};
        // setViewPager needs the adapter already set on vpEdit, which is why the adapter is
        // assigned first.
        tabLayout.setViewPager(vpEdit,titles);
    }

    /**
     * A null context makes this a silent no-op. The "GROUP_ID" key is a literal string, so it must
     * stay identical to the key read in onCreate.
     */
    public static void start(Context context, ArrayList<FollowGroupBean> groupList, String groupId,String groupName,int flag) {
        if (context != null) {
            Intent starter = new Intent(context, GroupEditActivity.class);
            starter.putExtra(BundleKey.KEY_GROUP_LIST, groupList);
            starter.putExtra("GROUP_ID", groupId);
            starter.putExtra(BundleKey.KEY_GROUP_FLAG,flag);
            starter.putExtra(BundleKey.KEY_GROUP_NAME,groupName);
            context.startActivity(starter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        // Binding has to follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);
        // The unchecked cast assumes the extra was stored as an ArrayList of FollowGroupBean,
        // which is how start() puts it.
        mGroupList = (ArrayList<FollowGroupBean>) getIntent().getSerializableExtra(BundleKey.KEY_GROUP_LIST);
        flag = getIntent().getIntExtra(BundleKey.KEY_GROUP_FLAG,3);
        groupId = getIntent().getStringExtra("GROUP_ID");
        groupName = getIntent().getStringExtra(BundleKey.KEY_GROUP_NAME);
        initViewPager();
    }
}
