/*
 * Shows, for one plane type, a list of categories with each category's subjects listed under it.
 * newInstance stores the type in the arguments bundle, and onViewCreated reads it back.
 * onViewCreated then sets up the RecyclerView and requests that type's category list. On success
 * the list is flattened into header and item sections, which replace the adapter's data on the
 * main thread. rvData is bound in onCreateView and cleared in onDestroyView, so it is usable only
 * between those calls.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.adapter.StockPickPlaneAdapter;
import com.pelralix.stock.quotation.bean.StockPickPlaneSection;
import com.pelralix.stock.user.bean.PlaneCategoryBean;
import com.pelralix.stock.user.bean.PlaneSubjectBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class StockPickPlaneFragment extends BaseFragment {

    @BindView(R.id.rvData)
    RecyclerView rvData;
    private Unbinder unbinder;

    private StockPickPlaneAdapter mAdapter;
    private int mPlaneType;

    /**
     * The plane type travels in the arguments bundle rather than a field, so it is still there
     * when Android re-creates the fragment through its no-argument constructor.
     */
    public static StockPickPlaneFragment newInstance(int planeType){
        StockPickPlaneFragment fragment = new StockPickPlaneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.KEY_PLANE_TYPE,planeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_pick_plane, container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the fragment was built without newInstance, getArguments() is null and this line
        // throws.
        mPlaneType = getArguments().getInt(BundleKey.KEY_PLANE_TYPE);

        // Must run before the request so that mAdapter exists by the time onSuccess calls
        // showPlaneSubjects.
        initViews();

        // observeOn moves the result to the main thread, because showPlaneSubjects changes the
        // RecyclerView's adapter data.
        UserRetrofit.getInstance().planeCategoryList(mPlaneType)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<List<PlaneCategoryBean>>getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<PlaneCategoryBean>>() {
                    @Override
                    public void onSuccess(List<PlaneCategoryBean> list) {
                        showPlaneSubjects(list);
                    }

                    @Override
                    public void handleError(Throwable throwable) {

                    }
                });
    }

    private void initViews(){
        mAdapter = new StockPickPlaneAdapter();
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(mAdapter);
    }

    /**
     * Builds a flat list in which each category header section, made from its name and id, is
     * followed by one section per subject. For example, category A with subjects A1 and A2 and
     * category B with no valid subject list give [A, A1, A2, B].
     */
    public void showPlaneSubjects(List<PlaneCategoryBean> list){
        List<StockPickPlaneSection> sections = new ArrayList<>();
        for (PlaneCategoryBean categoryBean : list){
            sections.add(new StockPickPlaneSection(true,categoryBean.getName(), categoryBean.getId()));
            if (ValidateUtil.validList(categoryBean.getSubjects())) {
                for (PlaneSubjectBean subjectBean : categoryBean.getSubjects()) {
                    sections.add(new StockPickPlaneSection(subjectBean));
                }
            }
        }
        // Replaces the adapter's data, so each call shows only this list.
        mAdapter.setData(sections);
    }

}
