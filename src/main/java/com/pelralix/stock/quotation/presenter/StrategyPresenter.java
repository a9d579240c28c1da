/*
 * Manages one saved strategy through the user service. add2MyStrategy creates the strategy and
 * records the id returned by the server, and deleteStrategy and renameStrategy act on that stored
 * id. The id can also be set directly with setId, so delete and rename need either setId or a
 * successful add first; otherwise they send the field's default of 0. The view is told only about
 * success; every error callback is empty, so failures produce no view update.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IStrategyView;
import com.pelralix.stock.user.bean.MyStrategyBean;
import com.pelralix.stock.user.net.StrategyUnitBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class StrategyPresenter extends BasePresenter<IStrategyView> {
    /**
     * Target of delete and rename. It is overwritten by each successful add and by each call to
     * setId.
     */
    private int strategyId;
     public StrategyPresenter(@NonNull IStrategyView view) {
        super(view);
    }

    public void setId(int id){
        strategyId = id;
    }

    public void add2MyStrategy(List<StrategyUnitBean> unitList, String name){
        UserRetrofit.getInstance()
                .add2MyStrategy(unitList,name)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<MyStrategyBean>getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<MyStrategyBean>() {
                    @Override
                    public void onSuccess(MyStrategyBean value) {
                        // The id is stored before the view is notified, so a rename or delete
                        // started from onAddSuccess targets the newly created strategy.
                        strategyId = value.getId();
                        mView.onAddSuccess();
                    }

                    @Override
                    public void handleError(Throwable error) {

                    }
                });
    }

    /**
     * Reads strategyId when the call is made, not when the presenter was created, so it deletes
     * whichever strategy was set or added most recently.
     */
    public void deleteStrategy(){
        UserRetrofit.getInstance()
                .deleteStrategy(strategyId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<Object>getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        mView.onDeleteSuccess();
                    }

                    @Override
                    public void handleError(Throwable error) {

                    }
                });
    }

    /**
     * The new name is sent exactly as given, with no local checks. The view hears only about
     * success.
     */
    public void renameStrategy(String newName){
        UserRetrofit.getInstance()
                .renameStrategy(strategyId, newName)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<Object>getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        mView.onChangeNameSuccess();
                    }

                    @Override
                    public void handleError(Throwable error) {

                    }
                });
    }


}
