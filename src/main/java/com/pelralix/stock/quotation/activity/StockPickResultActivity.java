/*
 * Shows a picked strategy's conditions as tags and embeds StockPickResultFragment with their
 * indicator types. It lets a logged-in user add, rename or delete the strategy through
 * StrategyPresenter. The caller supplies the condition list, whether it is already saved and, if
 * saved, its id. The id goes to the presenter, so delete and rename need no arguments here.
 * isStrategyAdded decides whether the action button adds or deletes and whether rename is shown,
 * and it changes in onAddSuccess and onDeleteSuccess.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.main.widget.dialog.EnterAlertDialog;
import com.pelralix.stock.main.widget.taglayout.FlowLayout;
import com.pelralix.stock.main.widget.taglayout.TagAdapter;
import com.pelralix.stock.main.widget.taglayout.TagFlowLayout;
import com.pelralix.stock.quotation.fragment.StockPickResultFragment;
import com.pelralix.stock.quotation.presenter.StrategyPresenter;
import com.pelralix.stock.quotation.view.IStrategyView;
import com.pelralix.stock.user.net.StrategyUnitBean;

import java.util.ArrayList;

public class StockPickResultActivity extends BaseActivity implements IStrategyView {

    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.tvStrategy)
    TextView tvStrategy;
    @BindView(R.id.tagLayout)
    TagFlowLayout tagLayout;
    @BindView(R.id.ivRename)
    ImageView ivRename;

    /**
     * Replaced in onCreate by the list read from the intent.
     */
    private ArrayList<StrategyUnitBean> mStrategyList = new ArrayList<>();
    private boolean isStrategyAdded; //是否已经添加策略, 不能重复添加, 可以删除
    StrategyPresenter mPresenter;

    public static void start(Context context, ArrayList<StrategyUnitBean> strategyList,
                             boolean isAdd2Strategy, int id) {
        Intent intent = new Intent(context, StockPickResultActivity.class);
        intent.putParcelableArrayListExtra(BundleKey.STOCK_PICK_STRATEGIES, strategyList);
        intent.putExtra(BundleKey.IS_STRATEGY_ADDED, isAdd2Strategy);
        if(isAdd2Strategy) {
            // The id is sent only for a saved strategy, and onCreate reads it back under the same
            // key with -1 as the default.
            intent.putExtra("STRATEGY_ID", id);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pick_list);
        ButterKnife.bind(this);
        mPresenter = new StrategyPresenter(this);
        mStrategyList = getIntent().getParcelableArrayListExtra(BundleKey.STOCK_PICK_STRATEGIES);
        isStrategyAdded = getIntent().getBooleanExtra(BundleKey.IS_STRATEGY_ADDED, false);
        //已添加过策略, 更新id
        if(isStrategyAdded) {
            // This gives -1 only if the extra is absent, which start prevents whenever the flag is
            // true.
            int id = getIntent().getIntExtra("STRATEGY_ID", -1);
            mPresenter.setId(id);
        }
        // initViews needs mStrategyList and isStrategyAdded to be set first.
        initViews();

        // The types follow the list order; for example, two conditions with types 3 and 7 give [3,
        // 7] to the fragment.
        int[] types = new int[mStrategyList.size()];
        for (int i = 0; i < mStrategyList.size(); i++) {
            types[i] = mStrategyList.get(i).getType();
        }
        replaceFragment(R.id.flContainer, StockPickResultFragment.newInstance(types));
    }

    @OnClick({R.id.tvAction, R.id.ivRename})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvAction) {
            // A saved strategy can only be deleted, not added again, and the delete uses the id
            // held by the presenter.
            if (isStrategyAdded) {
                mPresenter.deleteStrategy();
            } else {
                //未登录不能添加
                if (LoginStatusManager.newInstance(StockPickResultActivity.this).checkLoginStatus()) {
                    showNameDialog(new EnterAlertDialog.OnEnterListener() {
                        @Override
                        public void onEnterComplete(String content) {
                            // Sends the conditions received at launch together with the entered
                            // name, and onAddSuccess then switches the screen to the saved state.
                            mPresenter.add2MyStrategy(mStrategyList, content);
                        }
                    });
                }
            }
        } else if (id == R.id.ivRename) {
            //未登陆则放弃点击
            if (LoginStatusManager.newInstance(StockPickResultActivity.this).checkLoginStatus()) {
                // Rename is reachable only when the strategy is saved, because the icon is hidden
                // otherwise.
                showNameDialog(new EnterAlertDialog.OnEnterListener() {
                    @Override
                    public void onEnterComplete(String content) {
                        mPresenter.renameStrategy(content);
                    }
                });
            }
        }
    }

    private void initViews() {
        showActionButton(isStrategyAdded);
        ivRename.setVisibility(isStrategyAdded ? View.VISIBLE : View.GONE);

        // Each condition becomes one tag showing its name.
        TagAdapter adapter = new TagAdapter<StrategyUnitBean>(mStrategyList) {
            @Override
            public View getView(FlowLayout parent, int position, StrategyUnitBean unitBean) {
                TextView tvTag = (TextView) LayoutInflater.from(StockPickResultActivity.this)
                        .inflate(R.layout.tv_tag, parent, false);
                tvTag.setText(unitBean.getName());
                return tvTag;
            }
        };
        tagLayout.setAdapter(adapter);
    }

    private void showActionButton(boolean isAdded) {
        //已添加, 就切换按钮
        if(isAdded) {
            // A saved strategy shows delete in red; an unsaved one shows add in the regular text
            // colour.
            tvAction.setText(R.string.delete_strategy);
            tvAction.setTextColor(ColorHelper.getColor(R.color.red));
        } else {
            tvAction.setText(R.string.add_to_strategy);
            tvAction.setTextColor(ColorHelper.getColor(R.color.white_text));
        }
    }

    /**
     * 填写名称的弹窗
     */
    private void showNameDialog(EnterAlertDialog.OnEnterListener listener) {
        // Shared by add and rename, which differ only in the listener; names are capped at 10
        // characters.
        EnterAlertDialog enterAlertDialog2 = new EnterAlertDialog(this);
        enterAlertDialog2.show();
        enterAlertDialog2.setHintText(R.string.please_enter_strategy_name);
        enterAlertDialog2.setSimpleTitle(R.string.strategy_name);
        enterAlertDialog2.setEmptyPrompt(ResourceHelper.getString(R.string.please_enter_strategy_name_first));
        enterAlertDialog2.setMaxLength(10);
        enterAlertDialog2.setOnEnterListener(listener);
    }

    @Override
    public void onAddSuccess() {
        // The flag is set first so that showActionButton draws the delete state.
        isStrategyAdded = true;
        ToastHelper.INSTANCE.show(R.string.add_success);
        ivRename.setVisibility(View.VISIBLE);
        showActionButton(isStrategyAdded);
    }

    @Override
    public void onChangeNameSuccess() {
        ToastHelper.INSTANCE.show(R.string.rename_strategy_success);
    }

    @Override
    public void onDeleteSuccess() {
        // Returns to the unsaved state: the same conditions can be added again and rename is
        // hidden.
        isStrategyAdded = false;
        ToastHelper.INSTANCE.show(R.string.delete_success);
        ivRename.setVisibility(View.GONE);
        showActionButton(isStrategyAdded);
    }
}
