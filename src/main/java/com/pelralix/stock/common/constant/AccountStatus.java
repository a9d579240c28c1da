/*
 * Maps numeric account-opening review status codes to display names. Each constant stores a name
 * read from string resources when the enum class is first initialised, together with its code.
 * getNameByIndex finds the constant whose code matches, then reads the resource string again at
 * call time instead of returning the stored name.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

/**
 * desc : 开户审核状态 -1:初审驳回、1:未开户、2:待审核、3:开户成功、4:账户冻结、5:撤销开户、6:未激活
 */
public enum AccountStatus {

    /**
     * Names are fetched once, while the enum class loads, so ResourceHelper must already be usable
     * the first time any constant is touched.
     */
    FIRST_AUDIT_REJECT(  ResourceHelper.getString(R.string.open_account_status_1),-1),
    NOT_OPEN_ACCOUNT(  ResourceHelper.getString(R.string.open_account_status_2),1),
    WAITING_AUDIT(  ResourceHelper.getString(R.string.open_account_status_3),2),
    OPEN_SUCCESS(  ResourceHelper.getString(R.string.open_account_status_4),3),
    ACCOUNT_FROZEN(  ResourceHelper.getString(R.string.open_account_status_5),4),
    CANCEL_ACCOUNT(  ResourceHelper.getString(R.string.open_account_status_6),5),
    NOT_ACTIVATE(  ResourceHelper.getString(R.string.open_account_status_7),6);

    private String statusName;
    private int index;

    AccountStatus(String statusName, int index) {
        this.statusName = statusName;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Example: index 3 matches OPEN_SUCCESS and returns open_account_status_4, read fresh; index 7
     * matches no constant and falls through to the fixed text below. The default branch is reached
     * only if setIndex has moved a constant's code outside -1..6.
     */
    public static String getNameByIndex(int index){
        AccountStatus[] status = AccountStatus.values();
        for(AccountStatus a:status){
            if(a.getIndex() == index){
                switch (index){
                    case -1:
                        return ResourceHelper.getString(R.string.open_account_status_1);
                    case 1:
                        return ResourceHelper.getString(R.string.open_account_status_2);
                    case 2:
                        return ResourceHelper.getString(R.string.open_account_status_3);
                    case 3:
                        return ResourceHelper.getString(R.string.open_account_status_4);
                    case 4:
                        return ResourceHelper.getString(R.string.open_account_status_5);
                    case 5:
                        return ResourceHelper.getString(R.string.open_account_status_6);
                    case 6:
                        return ResourceHelper.getString(R.string.open_account_status_7);
                    default:
                        return a.getStatusName();
                }
            }
        }
        // Unmatched codes get this literal string rather than a resource string.
        return "未开户";
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * The setters change the single shared enum constant, so every caller sees the new value for
     * the rest of the process.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
